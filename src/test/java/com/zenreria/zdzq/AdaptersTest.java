/*
 * Checks, under Robolectric, how the list adapters bind and mark their rows. It also checks the
 * size and content of the icon lists in RandomIcons and Mipmaps, and which beian string Utils
 * picks for each state of the ad switch. Rows are read from real RecyclerViews built by row, so
 * every check sees a fresh bind.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.AppStartTest.drawableOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.ad.AdConfig;
import com.zenreria.zdzq.adapter.BaseCheckPositionAdapter;
import com.zenreria.zdzq.adapter.BtnModelAdapter;
import com.zenreria.zdzq.adapter.DeAdapter;
import com.zenreria.zdzq.adapter.ModelAdapter;
import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.entity.zxmodel;
import com.zenreria.zdzq.util.Mipmaps;
import com.zenreria.zdzq.util.RandomIcons;
import com.zenreria.zdzq.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /** Shows the adapter in a RecyclerView and returns the screen's row at that position. */
    private static View row(RecyclerView.Adapter<?> adapter, int position) {
        // Each call builds its own activity and list, so a changed checkedPosition shows up
        // without any notify call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the layout pass run. Before that no holder exists and
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * True when the row's v_item marker is visible, which is how these adapters show the checked
     * row.
     */
    private static boolean marked(BaseCheckPositionAdapter<?, ?> adapter, int position) {
        return row(adapter, position).findViewById(R.id.v_item).getVisibility() == View.VISIBLE;
    }

    @Test
    public void deAdapterMarksTheCheckedRow() {
        DeAdapter adapter = new DeAdapter();
        for (String title : new String[]{"学会游泳", "学会飞翔"}) {
            zxmodel model = new zxmodel();
            model.title = title;
            adapter.addData(model);
        }
        // Position 0 is expected to bind as the checked row with de1_ic5, and position 1 with
        // de1_ic6.
        View first = row(adapter, 0);
        assertEquals("学会游泳", ((TextView) first.findViewById(R.id.tv1)).getText().toString());
        assertEquals(R.mipmap.de1_ic5, drawableOf(first.findViewById(R.id.iv_item)));
        assertEquals(R.mipmap.de1_ic6, drawableOf(row(adapter, 1).findViewById(R.id.iv_item)));
        // The checked row's holder, recycled for an unchecked row, shows the unchecked image.
        adapter.bindViewHolder((BaseViewHolder) ((RecyclerView) first.getParent()).getChildViewHolder(first), 1);
        assertEquals(R.mipmap.de1_ic6, drawableOf(first.findViewById(R.id.iv_item)));
    }

    @Test
    public void modelAdaptersMarkOnlyTheCheckedRow() {
        ModelAdapter adapter = new ModelAdapter(Arrays.asList(R.mipmap.mb1, R.mipmap.mb2));
        // A new ModelAdapter is expected to mark no row before checkedPosition is set.
        assertFalse(marked(adapter, 0));
        adapter.checkedPosition = 1;
        assertFalse(marked(adapter, 0));
        assertTrue(marked(adapter, 1));

        BtnModelAdapter pictures = new BtnModelAdapter();
        // BtnModel.getManHua supplies 33 images. BtnModelAdapter starts at -1, so row 0 stays
        // unmarked until checkedPosition is 0.
        assertEquals(33, pictures.getItemCount());
        assertFalse(marked(pictures, 0));
        pictures.checkedPosition = 0;
        assertTrue(marked(pictures, 0));
        assertEquals(33, new Tab2Adapter().getItemCount());
        // Checks only that Tab2Adapter's row layout contains an iv1 view.
        assertNotNull(row(new Tab2Adapter(), 0).findViewById(R.id.iv1));
    }

    @Test
    public void randomIconsStayInTheirList() {
        assertEquals(49, RandomIcons.iconList().size());
        assertEquals(49, new HashSet<>(RandomIcons.iconList()).size());
        // The 200 draws check only that each pick lies in the list, not that every icon can come
        // up.
        for (int i = 0; i < 200; i++) {
            assertTrue(RandomIcons.iconList().contains(RandomIcons.randomIcon()));
        }
    }

    @Test
    public void mipmapsAreAllFound() {
        assertEquals(26, Mipmaps.getMipmapList().size());
        for (int id : Mipmaps.getMipmapList()) {
            assertNotEquals(0, id);
            // getDrawable throws when the id names no resource, which fails the test.
            RuntimeEnvironment.getApplication().getResources().getDrawable(id, null);
        }
        // Index 25, the last of the 26, must be mb25.
        assertEquals(R.mipmap.mb25, (int) Mipmaps.getMipmapList().get(25));
    }

    @Test
    public void beianFollowsTheAdSwitch() {
        // AdConfig.adEnabled is a static shared by every test in the JVM, so the finally block
        // restores false, its default.
        try {
            AdConfig.adEnabled = true;
            assertEquals(R.string.beianhao, Utils.beianStringId());
            AdConfig.adEnabled = false;
            // Utils.beianStringId gives beianhao1 with ads off and beianhao with ads on, and the
            // two strings must differ.
            assertEquals(R.string.beianhao1, Utils.beianStringId());
            assertNotEquals(RuntimeEnvironment.getApplication().getString(R.string.beianhao),
                    RuntimeEnvironment.getApplication().getString(R.string.beianhao1));
        } finally {
            AdConfig.adEnabled = false;
        }
    }
}
