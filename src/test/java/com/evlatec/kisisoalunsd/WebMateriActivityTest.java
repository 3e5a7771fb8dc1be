/*
 * Checks WebMateriActivity for every question-set key: its toolbar texts, the bundled asset it
 * loads, how links are handled, the loading dialog, and how the screen closes. Each start builds a
 * new activity through create, start and resume. The tests therefore share no activity, only the
 * dialogs and intents that Robolectric records.
 */
package com.evlatec.kisisoalunsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class WebMateriActivityTest {

    private static final String[][] PAGES = {
            {"INDO A", "Bahasa Indonesia", "PAKET A", "BahasaIndonesia/BahasaIndonesia_A.html"},
            {"INDO B", "Bahasa Indonesia", "PAKET B", "BahasaIndonesia/BahasaIndonesia_B.html"},
            {"INDO C", "Bahasa Indonesia", "PAKET C", "BahasaIndonesia/BahasaIndonesia_C.html"},
            {"INDO D", "Bahasa Indonesia", "PAKET D", "BahasaIndonesia/BahasaIndonesia_D.html"},
            {"INDOTRYOUT A", "Bahasa Indonesia", "TRYOUT A", "BahasaIndonesia/BahasaIndonesia_TRYOUT_A.html"},
            {"INDOTRYOUT B", "Bahasa Indonesia", "TRYOUT B", "BahasaIndonesia/BahasaIndonesia_TRYOUT_B.html"},
            {"MAT PAKET A", "Matematika", "PAKET A", "Matematika/Matematika_A.html"},
            {"MAT PAKET B", "Matematika", "PAKET B", "Matematika/Matematika_B.html"},
            {"MAT PAKET C", "Matematika", "PAKET C", "Matematika/Matematika_C.html"},
            {"MAT PAKET D", "Matematika", "PAKET D", "Matematika/Matematika_D.html"},
            {"MAT TRYOUT A", "Matematika", "TRYOUT A", "Matematika/Matematika_TRYOUT_A.html"},
            {"MAT TRYOUT B", "Matematika", "TRYOUT B", "Matematika/Matematika_TRYOUT_B.html"},
            {"IPA PAKET A", "IPA", "PAKET A", "IPA/IPA_A.html"},
            {"IPA PAKET B", "IPA", "PAKET B", "IPA/IPA_B.html"},
            {"IPA PAKET C", "IPA", "PAKET C", "IPA/IPA_C.html"},
            {"IPA PAKET D", "IPA", "PAKET D", "IPA/IPA_D.html"},
            {"IPA TRYOUT A", "IPA", "TRYOUT A", "IPA/IPA_TRYOUT_A.html"},
            {"IPA TRYOUT B", "IPA", "TRYOUT B", "IPA/IPA_TRYOUT_B.html"},
    };

    private static ActivityController<WebMateriActivity> start(String key) {
        return Robolectric.buildActivity(WebMateriActivity.class, new Intent().putExtra("MENU", key)).setup();
    }

    @Test
    public void eachKeyShowsItsTitlesAndBundledPage() throws Exception {
        // Walks all 18 rows, with a new activity for each key.
        for (String[] page : PAGES) {
            WebMateriActivity activity = start(page[0]).get();
            assertEquals(page[1], activity.getSupportActionBar().getTitle());
            assertEquals("Soal " + page[2], activity.getSupportActionBar().getSubtitle());
            assertEquals("file:///android_asset/" + page[3], shadowOf(activity.webView).getLastLoadedUrl());
            // open throws an IOException if the file is missing, so this checks that the page
            // ships in the assets, not just that its URL was built.
            activity.getAssets().open(page[3]).close();
        }
    }

    @Test
    public void unknownKeyKeepsDefaultTitleAndLoadsNothing() {
        // "IPA PAKET E" matches no row, so the title must stay app_name and no URL may be loaded.
        WebMateriActivity activity = start("IPA PAKET E").get();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void linksStayInsideAndLoadingDialogFollowsThePage() {
        ActivityController<WebMateriActivity> controller = start("MAT PAKET A");
        WebMateriActivity activity = controller.get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        String link = "file:///android_asset/Matematika/Matematika_B.html";
        // The true result, together with the loaded URL below, shows that the client loads the
        // link in this same WebView itself.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, link));
        assertEquals(link, shadowOf(activity.webView).getLastLoadedUrl());

        client.onPageStarted(activity.webView, link, null);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Memuat Materi ...", shadowOf(dialog).getMessage());
        // Finishing the page must dismiss the dialog shown when it started.
        client.onPageFinished(activity.webView, link);
        assertFalse(dialog.isShowing());

        client.onPageStarted(activity.webView, link, null);
        dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Pausing while a page is still loading must also dismiss the dialog.
        controller.pause();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAndClosedInterstitialFinishTheScreen() {
        WebMateriActivity activity = start("IPA PAKET A").get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = start("IPA PAKET B").get();
        // A closed interstitial must finish the screen, just as Back does.
        activity.mInterstitialAd.getAdListener().onAdClosed();
        assertTrue(activity.isFinishing());
    }
}
