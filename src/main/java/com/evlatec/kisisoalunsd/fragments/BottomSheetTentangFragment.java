package com.evlatec.kisisoalunsd.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlatec.kisisoalunsd.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * About sheet opened from the drawer: the app name and what the app holds.
 */
public class BottomSheetTentangFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_sheet_tentang, container, false);
    }
}
