/*
 * Walks the life chain screens under Robolectric. It goes from the launcher's choice screen to
 * Start1Activity, then through Start3Activity steps until no next screen starts. It also checks
 * how a successor is drawn and how the chain ends. Each next screen is built by hand from the
 * intent the previous screen tried to start.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.AppStartTest.drawableOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenreria.zdzq.activty.Start1Activity;
import com.zenreria.zdzq.activty.Start3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LifeChainTest {

    private static Intent tapNext(Activity activity) {
        // p is the next button on each screen. Idling runs the click's posted work, and the
        // returned intent is null when the tap started nothing.
        activity.findViewById(R.id.p).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Start3Activity start3(int position) {
        // type is set to 0, the value Start1Activity passes on in the walk below.
        Intent intent = new Intent().putExtra("position", position).putExtra("type", 0);
        return Robolectric.buildActivity(Start3Activity.class, intent).setup().get();
    }

    @Test
    public void walksFromTheLauncherToTheEnd() throws Exception {
        Activity start2 = AppStartTest.startLauncher();
        start2.findViewById(R.id.e).performClick();
        Intent toStart1 = tapNext(start2);
        assertEquals(Start1Activity.class.getName(), toStart1.getComponent().getClassName());
        // The choice screen closes itself as it moves on.
        assertTrue(start2.isFinishing());

        Activity start1 = Robolectric.buildActivity(Start1Activity.class, toStart1).setup().get();
        start1.findViewById(R.id.d).performClick();
        Intent toStart3 = tapNext(start1);
        assertEquals(Start3Activity.class.getName(), toStart3.getComponent().getClassName());
        // Choosing d on Start1Activity leads to position 4 with type 0.
        assertEquals(4, toStart3.getIntExtra("position", 0));
        assertEquals(0, toStart3.getIntExtra("type", -1));

        Intent next = toStart3;
        // The chain must end within five Start3 screens; a null intent means the last tap started
        // nothing.
        for (int step = 0; next != null; step++) {
            assertTrue("the chain ends", step < 5);
            Start3Activity start3 = Robolectric.buildActivity(Start3Activity.class, next).setup().get();
            // Each screen shows its entry's title in S.
            assertEquals(start3.getData().title, ((TextView) start3.findViewById(R.id.S)).getText().toString());
            next = tapNext(start3);
            assertTrue(start3.isFinishing());
        }
        // The last screen leaves the ending toast behind.
        assertEquals("您的鹅生已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLastTapChoosesThePosition() throws Exception {
        Activity start2 = AppStartTest.startLauncher();
        start2.findViewById(R.id.f).performClick();
        // The later of the two taps wins: d becomes the only checked image, and position 3 is
        // passed on.
        start2.findViewById(R.id.d).performClick();
        assertEquals(R.mipmap.de1_ic5, drawableOf(start2.findViewById(R.id.d)));
        assertEquals(R.mipmap.de1_ic6, drawableOf(start2.findViewById(R.id.f)));
        assertEquals(R.mipmap.de1_ic6, drawableOf(start2.findViewById(R.id.c)));
        assertEquals(3, tapNext(start2).getIntExtra("position", 0));
    }

    @Test
    public void theSuccessorIsOneOfTheListedIds() {
        Set<Long> shown = new HashSet<>();
        // Across 30 builds of position 2, the shown ids must cover both 6 and 7 and nothing else.
        // This shows that the successor is drawn from the ids listed in dec.
        for (int i = 0; i < 30; i++) {
            shown.add(start3(2).getData().id);
        }
        assertEquals(new HashSet<>(Arrays.asList(6L, 7L)), shown);
    }

    @Test
    public void anEndedEntryShowsTheEndAndCloses() {
        Start3Activity start3 = start3(8);
        // dec "0" marks the end of the chain: p shows de2_end, the tap starts nothing and the
        // screen closes with the ending toast.
        assertEquals("0", start3.getData().dec);
        assertEquals(R.mipmap.de2_end, drawableOf(start3.findViewById(R.id.p)));
        assertNull(tapNext(start3));
        assertTrue(start3.isFinishing());
        assertEquals("您的鹅生已结束", ShadowToast.getTextOfLatestToast());
    }
}
