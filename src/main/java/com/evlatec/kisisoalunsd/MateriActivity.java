/*
 * Shows one subject's list of question sets, chosen by the "MENU" extra ("B.INDO", "MAT" or "IPA")
 * that MainActivity sends. onCreate loads a banner ad, sets the action-bar title, builds six fixed
 * items for that subject and passes them to getData, which attaches a one-column grid adapter. A
 * tapped row comes back through onItemClick, which turns the subject and the row position into a
 * set code and sends it as the "MENU" extra to WebMateriActivity. ButterKnife must bind rView
 * before getData runs.
 */
package com.evlatec.kisisoalunsd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlatec.kisisoalunsd.adapter.ItemObjectMateri;
import com.evlatec.kisisoalunsd.adapter.MateriViewAdapter;
import com.evlatec.kisisoalunsd.adapter.RecyclerViewItemClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MateriActivity extends AppCompatActivity implements RecyclerViewItemClickListener{

    /**
     * Filled by ButterKnife.bind in onCreate through MateriActivity_ViewBinding; it is null until
     * that call runs.
     */
    @BindView(R.id.recycler_menu)
    RecyclerView rView;

    List<ItemObjectMateri> rowListItem;

    private GridLayoutManager lLayout;
    private MateriViewAdapter materiViewAdapter;
    /**
     * ambil_matpel keeps the incoming subject code for the whole screen, because onItemClick
     * checks it again. pilihmenu holds the last set code sent onward.
     */
    String pilihmenu,ambil_matpel;
    AdView adView;
    AdRequest adRequest;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materi);
        // Must run before getData, which calls methods on rView.
        ButterKnife.bind(this);
        //IKLAN
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //BANNER IKLAN
        adView=findViewById(R.id.bannerAds);
        //Load Banner Ads
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.device_id))
                .build();
        adView.loadAd(adRequest);

        actionBar = getSupportActionBar();
        // A code other than the three below leaves rowListItem unset and getData uncalled, so the
        // list gets no adapter and shows nothing.
        ambil_matpel = getIntent().getStringExtra("MENU");
        if (ambil_matpel.equals("B.INDO")) {
            actionBar.setTitle("Soal UNBK Bahasa Indonesia ");
            rowListItem = getAllItemIndo();
            getData();
        } else if (ambil_matpel.equals("MAT")) {
            actionBar.setTitle("Soal UNBK Matematika");
            rowListItem = getAllItemMatematika();
            getData();

        } else if (ambil_matpel.equals("IPA")) {
            actionBar.setTitle("Soal UNBK IPA");
            rowListItem = getAllItemIPA();
            getData();
        }

    }

    /**
     * Uses span count 1, so the grid shows a single column. Registers this activity as the click
     * listener, which is what sends taps to onItemClick.
     */
    private void getData() {
        lLayout = new GridLayoutManager(MateriActivity.this, 1);
        rView.setLayoutManager(lLayout);
        materiViewAdapter = new MateriViewAdapter(MateriActivity.this, rowListItem);
        materiViewAdapter.setRecyclerViewItemClickListener(this);
        rView.setAdapter(materiViewAdapter);
    }

    //------------- menesetting tombol indo-----------------------------//
    private List<ItemObjectMateri> getAllItemIndo() {
        List<ItemObjectMateri> allItems = new ArrayList<ItemObjectMateri>();
        allItems.add(new ItemObjectMateri("BAHASA INDONESIA PAKET A", R.drawable.ic_bindo));
        allItems.add(new ItemObjectMateri("BAHASA INDONESIA PAKET B", R.drawable.ic_bindo));
        allItems.add(new ItemObjectMateri("BAHASA INDONESIA PAKET C", R.drawable.ic_bindo));
        allItems.add(new ItemObjectMateri("BAHASA INDONESIA PAKET D", R.drawable.ic_bindo));
        allItems.add(new ItemObjectMateri("BAHASA INDONESIA TRYOUT A", R.drawable.ic_bindo));
        allItems.add(new ItemObjectMateri("BAHASA INDONESIA TRYOUT B", R.drawable.ic_bindo));
        return allItems;
    }
    //--------- MATEMATIKA -------------//
    private List<ItemObjectMateri> getAllItemMatematika() {
        // Same six-item order as the other subjects; onItemClick maps its positions to the "MAT
        // ..." codes.
        List<ItemObjectMateri> allItems = new ArrayList<ItemObjectMateri>();
        allItems.add(new ItemObjectMateri("MATEMATIKA PAKET A", R.drawable.ic_matematika));
        allItems.add(new ItemObjectMateri("MATEMATIKA PAKET B", R.drawable.ic_matematika));
        allItems.add(new ItemObjectMateri("MATEMATIKA PAKET C", R.drawable.ic_matematika));
        allItems.add(new ItemObjectMateri("MATEMATIKA PAKET D", R.drawable.ic_matematika));
        allItems.add(new ItemObjectMateri("MATEMATIKA TRYOUT A", R.drawable.ic_matematika));
        allItems.add(new ItemObjectMateri("MATEMATIKA TRYOUT B", R.drawable.ic_matematika));
        return allItems;
    }

    /**
     * Same six-item order; positions map to the "IPA ..." codes in onItemClick.
     */
    private List<ItemObjectMateri> getAllItemIPA() {
        List<ItemObjectMateri> allItems = new ArrayList<ItemObjectMateri>();
        allItems.add(new ItemObjectMateri("IPA PAKET A", R.drawable.ic_ipa));
        allItems.add(new ItemObjectMateri("IPA PAKET B", R.drawable.ic_ipa));
        allItems.add(new ItemObjectMateri("IPA PAKET C", R.drawable.ic_ipa));
        allItems.add(new ItemObjectMateri("IPA PAKET D", R.drawable.ic_ipa));
        allItems.add(new ItemObjectMateri("IPA TRYOUT A", R.drawable.ic_ipa));
        allItems.add(new ItemObjectMateri("IPA TRYOUT B", R.drawable.ic_ipa));
        return allItems;
    }

    /**
     * p is the adapter position of the tapped row. The subject chooses the code prefix and p
     * chooses the set. For example, "B.INDO" with p = 4 sends "INDOTRYOUT A", and "MAT" with p = 2
     * sends "MAT PAKET C".
     */
    @Override
    public void onItemClick(int p, View v) {
        // The Bahasa Indonesia codes drop the word "PAKET" ("INDO A"), unlike the other two
        // subjects, so WebMateriActivity has to match these exact strings.
        if (ambil_matpel.equals("B.INDO")) {
            if (p == 0) {
                pilihmenu = "INDO A";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 1) {
                pilihmenu = "INDO B";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 2) {
                pilihmenu = "INDO C";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 3) {
                pilihmenu = "INDO D";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 4) {
                pilihmenu = "INDOTRYOUT A";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else{
                pilihmenu = "INDOTRYOUT B";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            }


        } else if (ambil_matpel.equals("MAT")) {
            if (p == 0) {
                pilihmenu = "MAT PAKET A";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 1) {
                pilihmenu = "MAT PAKET B";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 2) {
                pilihmenu = "MAT PAKET C";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 3) {
                pilihmenu = "MAT PAKET D";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 4) {
                pilihmenu = "MAT TRYOUT A";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else {
                pilihmenu = "MAT TRYOUT B";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            }
        } else if (ambil_matpel.equals("IPA")) {
            if (p == 0) {
                pilihmenu = "IPA PAKET A";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 1) {
                pilihmenu = "IPA PAKET B";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 2) {
                pilihmenu = "IPA PAKET C";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 3) {
                pilihmenu = "IPA PAKET D";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else if (p == 4) {
                pilihmenu = "IPA TRYOUT A";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            } else {
                pilihmenu = "IPA TRYOUT B";
                Intent i = new Intent(getBaseContext(), WebMateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            }
        }
    }
}
