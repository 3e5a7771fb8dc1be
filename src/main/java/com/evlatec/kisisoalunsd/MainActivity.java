/*
 * Hosts the app's main screen: a toolbar, a navigation drawer, a fragment container that starts on
 * HomeFragment, a banner ad, and an interstitial ad. Drawer choices either open MateriActivity
 * with a subject code in the "MENU" extra, share the app, open its store page, or show the about
 * sheet. For the IPA choice a loaded interstitial is shown first, and its close listener then
 * reloads ads and opens MateriActivity. Back presses close the drawer first, then need a second
 * press within two seconds to open the exit dialog.
 */
package com.evlatec.kisisoalunsd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evlatec.kisisoalunsd.fragments.BottomSheetTentangFragment;
import com.evlatec.kisisoalunsd.fragments.HomeFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private FragmentTransaction fragmentTransaction;
    private Fragment fragment;
    private LayoutInflater inflater;
    /**
     * Shared by requestAds and dialogKeluar; each builds a new request and overwrites this field.
     */
    AdRequest adRequest;
    /**
     * adView is the banner in the activity layout, and adView2 is the banner inside the exit
     * dialog's layout; both use the id bannerAds but are looked up in different view trees.
     */
    AdView adView2,adView;
    //INTERSTITIAL IKLAN
    InterstitialAd mInterstitialAd;
    /**
     * Subject code sent to MateriActivity as the "MENU" extra; it must be exactly "B.INDO", "MAT"
     * or "IPA" to match the checks there.
     */
    String pilihmenu;
    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
    /**
     * Time of the last back press outside the drawer; it starts at 0, so the first press always
     * shows the hint toast.
     */
    private long mBackPressed;
    Button btnYa,btnTidak,btnPeringkat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //IKLAN
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //INISIALISASI IKLAN
        mInterstitialAd = new InterstitialAd(this);
        // The listener and the ad unit must be set before requestAds runs on the line below,
        // because it loads this interstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.iklan_interstitial));
        adView=findViewById(R.id.bannerAds);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loads a fresh interstitial so the next IPA tap can show an ad again.
                requestAds();
                pilihmenu="IPA";
                Intent i = new Intent(getBaseContext(), MateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);
            }
        });

        // Must come after adView and mInterstitialAd are assigned, since requestAds loads both of
        // them.
        requestAds();

        //TOOLBAR
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Only adds HomeFragment on a fresh start; after recreation the fragment manager has
        // already restored the container, so the code just looks up that fragment.
        if (savedInstanceState == null) {
            try {
                fragment = HomeFragment.class.newInstance();

            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment = new HomeFragment();
            //TAMPILKAN HOME APP T
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, fragment).commit();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        }
        //MENU
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Draws the toggle icon to match whether the drawer is currently open or closed.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Opens the exit dialog only if the previous press was under TIME_INTERVAL ago. For
            // example, presses at 10000 and 11500 ms give 12000 > 11500, so the dialog opens; a
            // press at 12500 ms after the 10000 one shows the toast again.
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                dialogKeluar();
            } else {
                Toast.makeText(getBaseContext(), "Tekan lagi untuk keluar", Toast.LENGTH_SHORT).show();
            }
            // Updated on every press outside the drawer, so each press restarts the two-second
            // window.
            mBackPressed = System.currentTimeMillis();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Only the home item changes this.fragment; every other item leaves it holding whatever
        // fragment is already there.
        if (id == R.id.nav_home) {
            this.fragment = new HomeFragment();
        } else if (id == R.id.nav_indonesia) {
            pilihmenu="B.INDO";
            Intent i = new Intent(getBaseContext(), MateriActivity.class);
            i.putExtra("MENU", pilihmenu);
            startActivity(i);
        }else if (id==R.id.nav_matematika){
            pilihmenu="MAT";
            Intent i = new Intent(getBaseContext(), MateriActivity.class);
            i.putExtra("MENU", pilihmenu);
            startActivity(i);
        }else if (id==R.id.nav_ipa){
            // Without a loaded ad the IPA screen opens at once; with one, opening waits for
            // onAdClosed.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            else{
                pilihmenu="IPA";
                Intent i = new Intent(getBaseContext(), MateriActivity.class);
                i.putExtra("MENU", pilihmenu);
                startActivity(i);

            }

        } else if (id == R.id.nav_bagikan) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                    + "\n" + getString(R.string.menu_tentang) + "\nDownload Aplikasi SOAL UN SD / MI" + " https://play.google.com/store/apps/details?id="+getPackageName());
            startActivity(Intent.createChooser(shareIntent, "UN SD/MI"));
        }else if (id == R.id.nav_peringkat) {
            String url = "market://details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (id == R.id.nav_tentang) {
            BottomSheetTentangFragment bottomSheetTentangFragment = new BottomSheetTentangFragment();
            // Passes the new fragment's getTag(), which is still unset at this point, as the show
            // tag.
            bottomSheetTentangFragment.show(getSupportFragmentManager(), bottomSheetTentangFragment.getTag());
        }

        // Runs for every item, so the container is replaced with this.fragment even when the item
        // started another activity or showed the bottom sheet.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, this.fragment).commit();

        // close drawer when item is tapped
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Builds one request marking the emulator and the device id from resources as test devices,
     * then uses it for both the banner and the interstitial.
     */
    private void requestAds() {
        //Load Banner Ads
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.device_id))
                .build();
        adView.loadAd(adRequest);
        //Load Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Shows the exit confirmation dialog. Quit finishes this activity, cancel only dismisses the
     * dialog, and the rating button dismisses it and opens the app's store page.
     */
    public void dialogKeluar() {
        //        metode membuat dialog keluar aplikasi
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewDialog = inflater.inflate(R.layout.dialog_keluar, null);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(MainActivity.this);
        // Back and outside taps cannot close the dialog, so the three buttons are the only ways to
        // dismiss it.
        builderSingle.setCancelable(false);
        // Set the custom layout as alert dialog view
        builderSingle.setView(viewDialog);

        // Create/Get the dialog instance from builder
        final AlertDialog dialog = builderSingle.create();

        // Display the dialog
        dialog.show();
        // Mendefinisikan obyek dari Components
        btnYa=viewDialog.findViewById(R.id.btnKeluarYa);
        btnTidak=viewDialog.findViewById(R.id.btnKeluarTidak);
        btnPeringkat=viewDialog.findViewById(R.id.btnPeringkat);
        // This finds the banner in the dialog's own inflated view, not the activity's banner, even
        // though the id is the same.
        adView2=viewDialog.findViewById(R.id.bannerAds);
        //Load Keluar Ads
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.device_id))
                .build();
        adView2.loadAd(adRequest);
        btnYa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first and then dismissing closes the dialog together with the
                // activity.
                finish();
                dialog.dismiss();
            }
        });
        //Ketika di Klik Tidak
        btnTidak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //Ketika di Klik Yeah Kasih i rating
        btnPeringkat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Uses the market: scheme with this package name, the same link the drawer's
                // rating item opens.
                String url = "market://details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

}
