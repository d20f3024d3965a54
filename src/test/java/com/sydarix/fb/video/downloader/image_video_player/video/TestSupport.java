package com.sydarix.fb.video.downloader.image_video_player.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: run the main looper while background work goes on; start the main screen. */
public final class TestSupport {

    /** Runs the main looper and its clock, letting background threads work, until the condition holds (10 s at most). */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts MainActivity once the app is initialised, as Splash leaves it. */
    public static MainActivity startMain() {
        b.c.c.d_2.a(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
