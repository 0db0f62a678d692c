/*
 * Runs as a plain Java program rather than as part of the test run. main hands the nested Screen
 * class to JUnitCore. For each launcher activity, Screen builds it in a Robolectric sandbox,
 * prints its view tree and saves a 480×800 PNG of it. Failures print their stack traces and make
 * the exit code 1.
 */
package com.zenreria.zdzq;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app outside the test run: a plain main that runs each launcher activity of the
 * manifest in a Robolectric sandbox, prints its view tree and draws it to target/NAME.png.
 * See the README for the command.
 */
public class Launch {
    public static void main(String[] args) {
        // Going through JUnitCore gives Screen the Robolectric runner it needs; calling show()
        // directly would not.
        Result r = new JUnitCore().run(Screen.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "launched OK" : "launch FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        @SuppressWarnings("unchecked")
        public void show() throws Exception {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Every activity in this package with MAIN and LAUNCHER is shown, one after another.
            for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
                String name = info.activityInfo.name;
                System.out.println("== " + name);
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                // The intent is aimed at this activity, so it starts with the same action and
                // category it would get from a launcher.
                Activity a = Robolectric.buildActivity(type, new Intent(main).setClassName(info.activityInfo.packageName, name)).setup().get();
                // Waits about two seconds in 50 ms steps, idling the main looper after each, so
                // posted work and short delays finish before the capture.
                for (int i = 0; i < 40; i++) { Thread.sleep(50); Shadows.shadowOf(Looper.getMainLooper()).idle(); }
                View root = a.getWindow().getDecorView();
                // A fixed EXACTLY spec of 480×800 makes every run lay out at the same size as the
                // bitmap below.
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
                dump(root, "");
                Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(b));
                // The target directory must already exist, or FileOutputStream throws and the run
                // fails.
                try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }

        private static void dump(View v, String indent) {
            // TextView subclasses such as Button and EditText print their text too.
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                // Each level indents two more spaces; for example, a view two levels under the
                // root prints after four spaces.
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
