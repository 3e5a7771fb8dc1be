package com.evlatec.kisisoalunsd.adapter;

/**
 * One subject of the home menu: its name and the drawable resource id of its icon.
 */
public class ItemObjectMenu extends ItemObjectMateri {

    public ItemObjectMenu(String name, int photo) {
        super(name, photo);
    }
}
