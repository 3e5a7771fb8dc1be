/*
 * Tests the three list adapters in Robolectric: each must put the item's name and image on its
 * card, and report taps only to a listener set after binding. show lays an adapter out in a real
 * RecyclerView and checks its second card before any listener exists. assertTaps then checks the
 * reported position and view. The taps and tapped lists are shared by all helpers and are emptied
 * by assertTaps, so each adapter must go through show, then setRecyclerViewItemClickListener, then
 * assertTaps. A second test checks that each generated ButterKnife binding rejects a second
 * unbind.
 */
package com.evlatec.kisisoalunsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evlatec.kisisoalunsd.adapter.ItemObjectMateri;
import com.evlatec.kisisoalunsd.adapter.ItemObjectMenu;
import com.evlatec.kisisoalunsd.adapter.MateriViewAdapter;
import com.evlatec.kisisoalunsd.adapter.MenuViewAdapter;
import com.evlatec.kisisoalunsd.adapter.RecyclerViewItemClickListener;
import com.evlatec.kisisoalunsd.adapter.SubSimulasiViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * One activity per test instance; show replaces its content view for each adapter in turn.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> taps = new ArrayList<>();
    private final List<View> tapped = new ArrayList<>();
    /**
     * Records each reported position and view in order, so a test can check both the index and the
     * exact card that was tapped.
     */
    private final RecyclerViewItemClickListener listener = (p, v) -> {
        taps.add(p);
        tapped.add(v);
    };

    /** Lays the adapter out in a list and returns it; imageId 0 means the card has no image. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter, int imageId) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out by hand at 480 by 800 pixels makes the RecyclerView create its
        // child cards now, so getChildAt returns them without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Child 1 is the second item, which is "Matematika" in every list these tests pass in.
        View second = list.getChildAt(1);
        assertEquals("Matematika", ((TextView) second.findViewById(R.id.tvNamaMenu)).getText().toString());
        if (imageId != 0) {
            ImageView image = second.findViewById(imageId);
            // getCreatedFromResId gives the drawable resource the ImageView was filled from, so
            // this checks that the item's photo id reached the card.
            assertEquals(R.drawable.ic_matematika, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // The card is tapped before any listener is set, and the taps list must stay empty, so a
        // card without a listener must report nothing and must not throw.
        second.performClick();
        assertEquals(Arrays.asList(), taps);
        return list;
    }

    /** With a listener, a laid-out card reports its position; a card at no position reports nothing. */
    private void assertTaps(RecyclerView list) {
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), taps);
        assertSame(list.getChildAt(1), tapped.get(0));
        // A holder that was created but never bound has no adapter position, so its tap must not
        // add to taps, which stays [1].
        RecyclerView.ViewHolder loose = list.getAdapter().onCreateViewHolder(list, 0);
        loose.itemView.performClick();
        assertEquals(Arrays.asList(1), taps);
        // Emptied here so the next adapter's show starts from empty lists.
        taps.clear();
        tapped.clear();
    }

    private List<ItemObjectMateri> materi() {
        return Arrays.asList(new ItemObjectMateri("Bahasa Indonesia", R.drawable.ic_bindo),
                new ItemObjectMateri("Matematika", R.drawable.ic_matematika));
    }

    @Test
    public void adaptersBindNamesAndImagesAndReportTaps() {
        MenuViewAdapter menu = new MenuViewAdapter(activity, Arrays.asList(
                new ItemObjectMenu("Bahasa Indonesia", R.drawable.ic_bindo),
                new ItemObjectMenu("Matematika", R.drawable.ic_matematika)));
        RecyclerView list = show(menu, R.id.imgFotoMenu);
        menu.setRecyclerViewItemClickListener(listener);
        assertTaps(list);

        MateriViewAdapter materi = new MateriViewAdapter(activity, materi());
        list = show(materi, R.id.ImgMateri);
        materi.setRecyclerViewItemClickListener(listener);
        assertTaps(list);

        SubSimulasiViewAdapter sub = new SubSimulasiViewAdapter(activity, materi());
        // 0 skips the image check, so the SubSimulasiViewAdapter card is checked by name only.
        list = show(sub, 0);
        sub.setRecyclerViewItemClickListener(listener);
        assertTaps(list);
    }

    @Test
    public void bindingsUnboundTwiceThrow() {
        // One intent serves all three activities; each only needs to start far enough for its
        // views to be bound.
        Intent intent = new Intent().putExtra("MENU", "IPA");
        Unbinder[] bindings = {
                new MateriActivity_ViewBinding(Robolectric.buildActivity(MateriActivity.class, intent).setup().get()),
                new WebMateriActivity_ViewBinding(Robolectric.buildActivity(WebMateriActivity.class, intent).setup().get()),
                new WebSimulasiActivity_ViewBinding(Robolectric.buildActivity(WebSimulasiActivity.class, intent).setup().get()),
        };
        for (Unbinder binding : bindings) {
            binding.unbind();
            try {
                binding.unbind();
                fail();
            } catch (IllegalStateException expected) {
                // The exact message is checked as well, not only the exception type.
                assertEquals("Bindings already cleared.", expected.getMessage());
            }
        }
    }
}
