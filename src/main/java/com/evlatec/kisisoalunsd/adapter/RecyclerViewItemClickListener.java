package com.evlatec.kisisoalunsd.adapter;

import android.view.View;

/**
 * Callback the list adapters invoke with the tapped item's adapter position and its card view.
 */
public interface RecyclerViewItemClickListener {
    void onItemClick(int position, View view);
}
