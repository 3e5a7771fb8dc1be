package com.evlatec.kisisoalunsd.adapter;

/**
 * One list entry: the name shown on its card and the drawable resource id of its image.
 */
public class ItemObjectMateri {

    private String name;
    private int photo;

    public ItemObjectMateri(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
