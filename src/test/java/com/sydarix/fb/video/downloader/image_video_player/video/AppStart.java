/*
 * Resolves the package's launcher activity, then loops: it starts the named activity through setup
 * and waits up to ten seconds of real time for it to start another activity inside the app, which
 * becomes the next one to start. When nothing more starts, the last activity's window is laid out
 * at 1080x1920 and dumped depth first.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, not a test (its name matches no surefire include): starts the launcher activity
 * as the launcher would, lets the looper and background work run, follows each activity that gets
 * started and prints what the screen shows.
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // Takes the first launcher match; this throws if the manifest declares none.
        ResolveInfo launcher = ctx.getPackageManager().queryIntentActivities(intent, 0).get(0);
        // The explicit component lets the loop read the class name from every intent it follows.
        intent.setClassName(ctx, launcher.activityInfo.name);
        Activity activity = null;
        while (intent != null) {
            System.out.println("starting " + intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through create, start and resume so its screen is live.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Cleared so the inner loop waits only for a start made by this activity.
            intent = null;
            // Each pass sleeps 50 ms of real time for background threads and advances the paused
            // looper by 100 ms, so a callback delayed by 4 seconds fires after about 40 passes.
            for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
                // Intents without a component, such as store links, are printed and dropped, so
                // waiting continues on the current activity.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("started outside the app: " + intent);
                    intent = null;
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        // Layout is needed before the dump, because lists and pagers create their child views only
        // when laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("=== screen of " + activity.getClass().getSimpleName() + " ===");
        dump(root);
    }

    private static void dump(View v) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!v.isShown()) return;
        if (v instanceof ViewPager) {
            System.out.println("  [ViewPager] page " + ((ViewPager) v).getCurrentItem());
        }
        // Buttons and edit boxes are TextViews too, so their text prints under their own class
        // name.
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println("  [" + v.getClass().getSimpleName() + "] " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }
}
