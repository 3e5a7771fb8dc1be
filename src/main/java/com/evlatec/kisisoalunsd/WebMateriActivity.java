/*
 * Shows one bundled HTML page of questions in a WebView, with a banner ad and an interstitial ad
 * around it. The page is chosen by the "MENU" string extra of the starting Intent. onCreate binds
 * the view and sets up both ads, requesting them through requestAds. It then matches the extra
 * against a fixed set of keys to set the action bar title and subtitle and pass a relative path to
 * loadWeb. loadWeb loads that path through MyBrowser, which shows a blocking ProgressDialog while
 * each page loads. On back press the interstitial is shown if it has loaded, and closing it
 * finishes the activity.
 */
package com.evlatec.kisisoalunsd;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class WebMateriActivity extends AppCompatActivity {

    /**
     * Holds the "MENU" extra read in onCreate; its value alone decides which file and titles are
     * shown.
     */
    String ambil_menu;

    /**
     * Filled by ButterKnife.bind in onCreate, which has to happen before loadWeb reads it.
     */
    @BindView(R.id.webView)
    WebView webView;

    /**
     * A new dialog is created by MyBrowser on every page start and closed on page finish, pause or
     * destroy; it stays null until the first page starts.
     */
    ProgressDialog progressDialog;
    AdView adView;
    AdRequest adRequest;

    /**
     * Loaded once in requestAds; its close listener is what ends the activity after the ad is
     * shown on back press.
     */
    InterstitialAd mInterstitialAd;

    ActionBar actionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_materi);

        // Binding has to follow setContentView so the webView id can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        // The initialization result is ignored; the ad requests below are sent without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.iklan_interstitial));

        adView = findViewById(R.id.bannerAds);

        // Finishing on close means a back press that showed the ad still leaves the screen once
        // the ad is dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });

        // requestAds uses both adView and mInterstitialAd, so it has to come after both are
        // assigned.
        requestAds();

        actionBar = getSupportActionBar();

        ambil_menu = getIntent().getStringExtra("MENU");

        // Keys are compared with exact, case-sensitive equals; for example "IPA PAKET B" loads
        // IPA/IPA_B.html. A key that matches no branch leaves the WebView empty and the titles
        // unchanged.
        if (ambil_menu.equals("INDO A")){
            actionBar.setTitle("Bahasa Indonesia");
            actionBar.setSubtitle("Soal PAKET A");
            loadWeb("BahasaIndonesia/BahasaIndonesia_A.html");
        }
        else if (ambil_menu.equals("INDO B")){
            actionBar.setTitle("Bahasa Indonesia");
            actionBar.setSubtitle("Soal PAKET B");
            loadWeb("BahasaIndonesia/BahasaIndonesia_B.html");
        }
        else if (ambil_menu.equals("INDO C")){
            actionBar.setTitle("Bahasa Indonesia");
            actionBar.setSubtitle("Soal PAKET C");
            loadWeb("BahasaIndonesia/BahasaIndonesia_C.html");
        }
        else if (ambil_menu.equals("INDO D")){
            actionBar.setTitle("Bahasa Indonesia");
            actionBar.setSubtitle("Soal PAKET D");
            loadWeb("BahasaIndonesia/BahasaIndonesia_D.html");
        }
        else if (ambil_menu.equals("INDOTRYOUT A")){
            actionBar.setTitle("Bahasa Indonesia");
            actionBar.setSubtitle("Soal TRYOUT A");
            loadWeb("BahasaIndonesia/BahasaIndonesia_TRYOUT_A.html");
        }
        else if (ambil_menu.equals("INDOTRYOUT B")){
            actionBar.setTitle("Bahasa Indonesia");
            actionBar.setSubtitle("Soal TRYOUT B");
            loadWeb("BahasaIndonesia/BahasaIndonesia_TRYOUT_B.html");
        }
        else if (ambil_menu.equals("MAT PAKET A")){
            actionBar.setTitle("Matematika");
            actionBar.setSubtitle("Soal PAKET A");
            loadWeb("Matematika/Matematika_A.html");
        }
        else if (ambil_menu.equals("MAT PAKET B")){
            actionBar.setTitle("Matematika");
            actionBar.setSubtitle("Soal PAKET B");
            loadWeb("Matematika/Matematika_B.html");
        }
        else if (ambil_menu.equals("MAT PAKET C")){
            actionBar.setTitle("Matematika");
            actionBar.setSubtitle("Soal PAKET C");
            loadWeb("Matematika/Matematika_C.html");
        }
        else if (ambil_menu.equals("MAT PAKET D")){
            actionBar.setTitle("Matematika");
            actionBar.setSubtitle("Soal PAKET D");
            loadWeb("Matematika/Matematika_D.html");
        }
        else if (ambil_menu.equals("MAT TRYOUT A")){
            actionBar.setTitle("Matematika");
            actionBar.setSubtitle("Soal TRYOUT A");
            loadWeb("Matematika/Matematika_TRYOUT_A.html");
        }
        else if (ambil_menu.equals("MAT TRYOUT B")){
            actionBar.setTitle("Matematika");
            actionBar.setSubtitle("Soal TRYOUT B");
            loadWeb("Matematika/Matematika_TRYOUT_B.html");
        }
        else if (ambil_menu.equals("IPA PAKET A")){
            actionBar.setTitle("IPA");
            actionBar.setSubtitle("Soal PAKET A");
            loadWeb("IPA/IPA_A.html");
        }
        else if (ambil_menu.equals("IPA PAKET B")){
            actionBar.setTitle("IPA");
            actionBar.setSubtitle("Soal PAKET B");
            loadWeb("IPA/IPA_B.html");
        }
        else if (ambil_menu.equals("IPA PAKET C")){
            actionBar.setTitle("IPA");
            actionBar.setSubtitle("Soal PAKET C");
            loadWeb("IPA/IPA_C.html");
        }
        else if (ambil_menu.equals("IPA PAKET D")){
            actionBar.setTitle("IPA");
            actionBar.setSubtitle("Soal PAKET D");
            loadWeb("IPA/IPA_D.html");
        }
        else if (ambil_menu.equals("IPA TRYOUT A")){
            actionBar.setTitle("IPA");
            actionBar.setSubtitle("Soal TRYOUT A");
            loadWeb("IPA/IPA_TRYOUT_A.html");
        }
        else if (ambil_menu.equals("IPA TRYOUT B")){
            actionBar.setTitle("IPA");
            actionBar.setSubtitle("Soal TRYOUT B");
            loadWeb("IPA/IPA_TRYOUT_B.html");
        }



    }

    /**
     * Applies the same settings on every call, then loads the ambil_file string resource joined to
     * the relative path by plain concatenation. Any separator between the two has to come from the
     * resource value.
     */
    private void loadWeb(String file) {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its declared width and
        // zooms out so it fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);


        webView.setWebViewClient(new MyBrowser());
        webView.loadUrl(getString(R.string.ambil_file) + file);


    }

    /**
     * Keeps every followed link inside this WebView and drives the loading dialog.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this view instead of
            // passing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            progressDialog = new ProgressDialog(WebMateriActivity.this);
            progressDialog.setMessage("Memuat Materi ...");
            // Not cancelable by back or by touch, so it stays until onPageFinished cancels it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Relies on onPageStarted having already run for this load to create the dialog.
            progressDialog.cancel();
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onBackPressed() {

        // If the ad is ready it is shown and the method returns, leaving the close listener to
        // finish; otherwise the activity finishes at once.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return;
        } else {
            finish();
        }

        super.onBackPressed();
    }

    /**
     * Builds one request that marks the emulator and the device_id resource as test devices, and
     * uses it for both the banner and the interstitial.
     */
    private void requestAds(){
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.device_id))
                .build();

        adView.loadAd(adRequest);
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // the dialog only exists once a page has started loading
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dismissing on pause as well as on destroy closes the dialog whenever the activity leaves
        // the foreground, even in the middle of a load.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
