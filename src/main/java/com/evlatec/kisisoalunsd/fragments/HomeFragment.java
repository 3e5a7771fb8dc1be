/*
 * Builds the home screen as a three-column grid of subject cards and turns a tap on a card into a
 * MateriActivity launch. onCreateView fills a MenuViewAdapter from getAllItemMenu and registers
 * the fragment itself as the adapter's tap listener. onItemClick maps the tapped position through
 * MENU to the "MENU" extra, so the order of getAllItemMenu and the MENU array must stay aligned.
 */
package com.evlatec.kisisoalunsd.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.kisisoalunsd.MateriActivity;
import com.evlatec.kisisoalunsd.R;
import com.evlatec.kisisoalunsd.adapter.ItemObjectMenu;
import com.evlatec.kisisoalunsd.adapter.MenuViewAdapter;
import com.evlatec.kisisoalunsd.adapter.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Home menu: the three subjects as a grid. A tap opens their question sets in MateriActivity.
 */
public class HomeFragment extends Fragment implements RecyclerViewItemClickListener {

    // MENU keys of MateriActivity, in the order of getAllItemMenu.
    private static final String[] MENU = {"B.INDO", "MAT", "IPA"};

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the
     * fragment, for example after rotation.
     */
    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the root of fragment_home to be the RecyclerView itself, because a
        // wrapping layout would throw ClassCastException here.
        RecyclerView rView = (RecyclerView) inflater.inflate(R.layout.fragment_home, container, false);
        rView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MenuViewAdapter menuViewAdapter = new MenuViewAdapter(getActivity(), getAllItemMenu());
        menuViewAdapter.setRecyclerViewItemClickListener(this);
        rView.setAdapter(menuViewAdapter);
        return rView;
    }

    private List<ItemObjectMenu> getAllItemMenu() {
        List<ItemObjectMenu> allItems = new ArrayList<ItemObjectMenu>();
        allItems.add(new ItemObjectMenu("Bahasa Indonesia", R.drawable.ic_bindo));
        allItems.add(new ItemObjectMenu("Matematika", R.drawable.ic_matematika));
        allItems.add(new ItemObjectMenu("IPA", R.drawable.ic_ipa));
        return allItems;
    }

    @Override
    public void onItemClick(int p, View v) {
        Intent i = new Intent(getActivity(), MateriActivity.class);
        // The position indexes MENU directly, so position 1 gives "MAT". A position of 3 or more
        // would throw ArrayIndexOutOfBoundsException, so a new card needs its key added to MENU.
        i.putExtra("MENU", MENU[p]);
        startActivity(i);
    }
}
