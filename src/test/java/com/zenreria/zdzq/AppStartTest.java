/*
 * Starts the launcher activity named in the manifest and checks its first screen. Its two helpers
 * are shared with AdaptersTest and LifeChainTest.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the activity that the manifest names as the app's launcher. */
    @SuppressWarnings("unchecked")
    static Activity startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent's component, so the test follows the manifest
        // instead of naming an activity. setup() runs create, start and resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int drawableOf(View image) {
        // Reads the resource id that Robolectric recorded when the drawable was made; the view
        // must be an ImageView.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsTheChoiceScreen() throws Exception {
        Activity activity = startLauncher();
        assertEquals("开始你的鹅生", ((TextView) activity.findViewById(R.id.H)).getText().toString());
        // On start, c shows de1_ic5 and f shows de1_ic6, the same checked and unchecked pair that
        // DeAdapter uses.
        assertEquals(R.mipmap.de1_ic5, drawableOf(activity.findViewById(R.id.c)));
        assertEquals(R.mipmap.de1_ic6, drawableOf(activity.findViewById(R.id.f)));
    }
}
