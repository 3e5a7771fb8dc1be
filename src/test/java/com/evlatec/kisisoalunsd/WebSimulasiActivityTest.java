/*
 * Checks under Robolectric that the activity loads the page named by its "MENU" extra, appended to
 * the ambil_file prefix.
 */
package com.evlatec.kisisoalunsd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebSimulasiActivityTest {

    @Test
    public void showsTheBundledPageItsMenuNames() {
        Intent i = new Intent().putExtra("MENU", "IPA/IPA_TRYOUT_A.html");
        // setup() drives the activity through onCreate, so the WebView is bound and its URL loaded
        // before get() returns.
        WebSimulasiActivity activity = Robolectric.buildActivity(WebSimulasiActivity.class, i).setup().get();
        assertEquals("file:///android_asset/IPA/IPA_TRYOUT_A.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
