/*
 * Drives MainActivity in Robolectric: the home grid, each drawer item, the share and rate intents,
 * the about sheet and the back-button exit flow. setUp builds a fresh activity and drawer for each
 * test. tapDrawer opens the drawer without animation, fires an item through the NavigationView
 * menu, and uses settle to advance the main looper until the closing slide ends. next pops one
 * started intent each call, so each assertion uses up exactly one launch, in order.
 */
package com.evlatec.kisisoalunsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.kisisoalunsd.fragments.BottomSheetTentangFragment;
import com.evlatec.kisisoalunsd.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the home fragment and the banner exist before
        // any test body runs.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = main.findViewById(R.id.drawer_layout);
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpensMateri(String menu) {
        Intent i = next();
        assertEquals(MateriActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(menu, i.getStringExtra("MENU"));
    }

    /** Taps a drawer item through the NavigationView, with the drawer open, and checks it closes. */
    private void tapDrawer(int id) {
        // Passing false skips the animation, so the drawer is open at once and the assertion below
        // holds.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Lets the drawer's slide finish; Robolectric draws no frames that would step it. */
    private void settle() {
        // idleFor runs tasks posted up to one second ahead. computeScroll then steps the drawer's
        // scroller by hand, and the last idle runs anything that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private void assertOpensStore(Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=com.evlatec.kisisoalunsd", i.getDataString());
    }

    @Test
    public void homeShowsToolbarBannerAndSubjectGrid() {
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        // isLoading shows that an ad request was sent for the banner at start.
        assertTrue(((AdView) main.findViewById(R.id.bannerAds)).isLoading());
        assertTrue(shown() instanceof HomeFragment);

        RecyclerView grid = (RecyclerView) shown().getView();
        String[] names = {"Bahasa Indonesia", "Matematika", "IPA"};
        String[] menus = {"B.INDO", "MAT", "IPA"};
        // All three cards fit on screen, so the grid has 3 children, and position p is paired with
        // names[p] and menus[p].
        assertEquals(3, grid.getChildCount());
        for (int p = 0; p < 3; p++) {
            View card = grid.getChildAt(p);
            assertEquals(names[p], ((TextView) card.findViewById(R.id.tvNamaMenu)).getText());
            card.performClick();
            assertOpensMateri(menus[p]);
        }
    }

    @Test
    public void drawerOpensSubjectsAndHome() {
        tapDrawer(R.id.nav_indonesia);
        assertOpensMateri("B.INDO");
        tapDrawer(R.id.nav_matematika);
        assertOpensMateri("MAT");

        // Kept so the test can later check that a new AdRequest was built.
        AdRequest before = main.adRequest;
        tapDrawer(R.id.nav_ipa);
        assertOpensMateri("IPA");
        // Closing the interstitial must start MateriActivity with "IPA" a second time and replace
        // adRequest, as the checks below show.
        main.mInterstitialAd.getAdListener().onAdClosed();
        assertOpensMateri("IPA");
        assertNotSame(before, main.adRequest);

        Fragment home = shown();
        tapDrawer(R.id.nav_home);
        assertTrue(shown() instanceof HomeFragment);
        // Home puts in a new HomeFragment instance even when the home screen is already showing.
        assertNotSame(home, shown());
    }

    @Test
    public void drawerStillWorksAfterRotation() {
        // recreate() re-creates the activity as a rotation would; the restored HomeFragment must
        // still be shown, and a subject tap must leave that same instance in place.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        drawer = main.findViewById(R.id.drawer_layout);
        Fragment home = shown();
        assertTrue(home instanceof HomeFragment);
        tapDrawer(R.id.nav_matematika);
        assertOpensMateri("MAT");
        assertSame(home, shown());
    }

    @Test
    public void drawerSharesAndRates() {
        tapDrawer(R.id.nav_bagikan);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("UN SD/MI", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(main.getString(R.string.app_name)));
        assertTrue(text.contains(main.getString(R.string.menu_tentang)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.evlatec.kisisoalunsd"));

        tapDrawer(R.id.nav_peringkat);
        assertOpensStore(next());
    }

    @Test
    public void drawerShowsAboutSheet() {
        tapDrawer(R.id.nav_tentang);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        boolean found = false;
        // The about fragment is found by scanning all fragments for its type, since the test
        // checks no tag.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            found |= f instanceof BottomSheetTentangFragment;
        }
        assertTrue(found);
        // innerText gathers the text of all views in the sheet, so this checks that the about
        // layout's content is in the dialog.
        assertTrue(shadowOf(sheet.getWindow().getDecorView().getRootView()).innerText()
                .contains(main.getString(R.string.menu_tentang)));
    }

    /**
     * After the dialog has been closed, the first press shows the toast again and the second opens
     * a new exit dialog.
     */
    private Dialog pressBackTwice() {
        main.onBackPressed();
        main.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backClosesDrawerThenAsksTwiceBeforeExit() throws Exception {
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());

        main.onBackPressed();
        // The first Back with the drawer closed only shows this toast and opens no dialog.
        assertEquals("Tekan lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Waiting 2.1 seconds lets the two-press window lapse, so the next press counts as a first
        // press again: it shows a second toast instead of the dialog.
        Thread.sleep(2100);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AdView banner = dialog.findViewById(R.id.bannerAds);
        // The dialog has its own banner view, separate from the screen's banner, and that banner
        // must also start loading.
        assertNotSame(main.findViewById(R.id.bannerAds), banner);
        assertTrue(banner.isLoading());
        // No closes the dialog and keeps the activity running.
        dialog.findViewById(R.id.btnKeluarTidak).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        dialog = pressBackTwice();
        // Rate closes the dialog and opens the store page.
        dialog.findViewById(R.id.btnPeringkat).performClick();
        assertFalse(dialog.isShowing());
        assertOpensStore(next());

        dialog = pressBackTwice();
        dialog.findViewById(R.id.btnKeluarYa).performClick();
        assertTrue(main.isFinishing());
    }
}
