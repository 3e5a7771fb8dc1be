/*
 * Checks MateriActivity's list of question sets for each subject key. start launches the activity
 * with a "MENU" extra. assertList checks the toolbar title, the banner, a one-column grid of six
 * MateriViewAdapter cards, and the first card's name and icon. It also checks that tapping card p
 * opens WebMateriActivity with keys[p]. An unknown key must leave the list without any adapter.
 */
package com.evlatec.kisisoalunsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.kisisoalunsd.adapter.MateriViewAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MateriActivityTest {

    private static MateriActivity start(String menu) {
        Intent i = new Intent().putExtra("MENU", menu);
        return Robolectric.buildActivity(MateriActivity.class, i).setup().get();
    }

    private static void assertList(String menu, String title, String name, int icon, String... keys) {
        MateriActivity activity = start(menu);
        assertEquals(title, activity.getSupportActionBar().getTitle());
        assertTrue(((AdView) activity.findViewById(R.id.bannerAds)).isLoading());
        RecyclerView list = activity.findViewById(R.id.recycler_menu);
        assertTrue(list.getAdapter() instanceof MateriViewAdapter);
        // A span count of 1 makes the grid a single column.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(6, list.getAdapter().getItemCount());
        for (int p = 0; p < 6; p++) {
            // findViewHolderForAdapterPosition returns null for a card that is not laid out, so
            // this relies on all six cards fitting on the Robolectric screen.
            View card = list.findViewHolderForAdapterPosition(p).itemView;
            if (p == 0) {
                assertEquals(name, ((TextView) card.findViewById(R.id.tvNamaMenu)).getText());
                ImageView image = card.findViewById(R.id.ImgMateri);
                assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
            }
            card.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebMateriActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(keys[p], next.getStringExtra("MENU"));
        }
    }

    @Test
    public void eachSubjectListsSixSetsAndOpensTheTappedOne() {
        // The trailing space in the Bahasa Indonesia title is part of the expected text, and the
        // test fails without it.
        assertList("B.INDO", "Soal UNBK Bahasa Indonesia ", "BAHASA INDONESIA PAKET A", R.drawable.ic_bindo,
                "INDO A", "INDO B", "INDO C", "INDO D", "INDOTRYOUT A", "INDOTRYOUT B");
        assertList("MAT", "Soal UNBK Matematika", "MATEMATIKA PAKET A", R.drawable.ic_matematika,
                "MAT PAKET A", "MAT PAKET B", "MAT PAKET C", "MAT PAKET D", "MAT TRYOUT A", "MAT TRYOUT B");
        assertList("IPA", "Soal UNBK IPA", "IPA PAKET A", R.drawable.ic_ipa,
                "IPA PAKET A", "IPA PAKET B", "IPA PAKET C", "IPA PAKET D", "IPA TRYOUT A", "IPA TRYOUT B");
    }

    @Test
    public void unknownSubjectLeavesTheListEmpty() {
        RecyclerView list = start("BAHASA INGGRIS").findViewById(R.id.recycler_menu);
        // Null, not an empty adapter, is the expected result for a key outside the three subjects.
        assertNull(list.getAdapter());
    }
}
