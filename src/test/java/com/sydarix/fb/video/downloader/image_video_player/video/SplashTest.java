/*
 * Tests the launch path from Splash to MainActivity. Online, Splash reads its remote config and
 * tries two interstitials before opening MainActivity. A served interstitial holds MainActivity
 * back until its listener is called. With no network, or a network that is neither wifi nor
 * mobile, a 4-second timer opens MainActivity and no interstitial is created. startedMain checks
 * only whether the next start is MainActivity.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import static com.sydarix.fb.video.downloader.image_video_player.video.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** Launch: Splash to MainActivity, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static boolean startedMain(Splash splash) {
        Intent next = shadowOf(splash).peekNextStartedActivity();
        // peek leaves the intent queued, so the check can be repeated while waiting.
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void onlineFetchesConfigThenBothInterstitialsFailIntoMain() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        runUntil(() -> startedMain(splash));
        assertTrue(splash.isFinishing());
        assertTrue(splash.facebookInterstitial != null);
        // The config value under facebookInterstitialKey and the AdMob unit id must equal these
        // fixed strings.
        assertEquals("000000000000000_000000000000001", splash.remoteConfig.a(splash.facebookInterstitialKey));
        assertEquals("ca-app-pub-0000000000000000/0000000001", splash.adMobInterstitial.a_5.unitId);
    }

    @Test
    public void servedAdMobInterstitialIsShownAndItsCloseOpensMain() throws Exception {
        b.c.b.b.a.i.serve();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Waits for the interstitial object, then idles so its load result is handled.
        runUntil(() -> splash.adMobInterstitial != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("shown, so no longer waiting", splash.adMobInterstitial.a_5.b());
        // While the ad is shown, MainActivity is not started.
        assertFalse(startedMain(splash));
        splash.adMobInterstitial.a_5.listener.a();
        // MainActivity starts only after the listener call above.
        assertTrue(startedMain(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOpensMainAfterFourSeconds() {
        setActiveNetwork(null);
        // Only create runs here; the timer is already posted.
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        // 3999 ms is not enough and one more millisecond is, so the delay is exactly 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertFalse(startedMain(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(startedMain(splash));
        assertNull("no config fetch, no ad", splash.facebookInterstitial);
    }

    @Test
    public void networkOtherThanWifiOrMobileTakesTheOfflinePath() {
        // A connected ethernet network.
        setActiveNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The same 4-second path as having no network at all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(startedMain(splash));
        assertNull(splash.facebookInterstitial);
    }

    private static void setActiveNetwork(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets what getActiveNetworkInfo returns; null means no active network.
        shadowOf(cm).setActiveNetworkInfo(info);
    }
}
