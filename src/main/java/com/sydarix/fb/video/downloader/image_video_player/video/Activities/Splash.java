/*
 * Shows the splash layout while startup work runs: remoteConfig is set up with its defaults and
 * the ad libraries are initialised with this context. With an active Wi-Fi or mobile network it
 * runs a task chain on remoteConfig and hands the outcome to SplashCompleteListener. Without one,
 * it posts OpenMainRunnable after 4000 ms. The two load methods build interstitials from
 * remoteConfig keys, with listeners that hold this activity. Static helpers give outside code the
 * log tag and the AdMob load.
 */
package com.sydarix.fb.video.downloader.image_video_player.video.Activities;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.OpenMainRunnable;
import app.listeners.SplashCallback;
import app.listeners.SplashCompleteListener;
import app.listeners.SplashInterstitialAdListener;

import b.c.b.b.a.i;
import b.c.b.b.g.a.De;
import b.c.c.n.c_2;
import b.c.c.n.f;
import b.c.c.n.g;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.tasks.Tasks;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

public class Splash extends AppCompatActivity {

    /**
     * Simple class name, exposed through getLogTag.
     */
    public final String logTag = Splash.class.getSimpleName();
    public g remoteConfig;
    public String facebookInterstitialKey = "FB_INTERSTITIAL";
    public InterstitialAd facebookInterstitial;
    public String adMobInterstitialKey = "admob_full_screen";
    public i adMobInterstitial;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        b.c.c.d_2.a(this);
        remoteConfig = g.a();
        b.c.c.n.m.a_2 settingsBuilder = new b.c.c.n.m.a_2();
        settingsBuilder.a(0L);
        b.c.c.n.m settings = settingsBuilder.a();
        Tasks.call(remoteConfig.c, new f(remoteConfig, settings));
        this.remoteConfig.a(R.xml.remote_config_defaults);
        // Initialised here, before loadFacebookInterstitial can create facebookInterstitial.
        AudienceNetworkAds.initialize(this);

        De.b().a(this,"ca-app-pub-0000000000000000~0000000000",null);

        boolean isConnected;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline.
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // Only Wi-Fi and mobile count as online. Any other active type, such as Ethernet, takes
        // the offline path.
        isConnected = activeNetwork != null &&
                (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);

        if (isConnected) {
            // Fetch and activate the remote config; developer mode skips the minimum fetch interval
            b.c.c.n.a.m fetchHandler = remoteConfig.g;
            long minimumFetchInterval = fetchHandler.j.c.getLong("minimum_fetch_interval_in_seconds", b.c.c.n.a.m.a);
            // Example: with developer mode off and a stored minimum_fetch_interval_in_seconds of
            // 3600, fetchInterval is 3600. If the key is absent, b.c.c.n.a.m.a is used instead.
            long fetchInterval = !fetchHandler.j.c.getBoolean("is_developer_mode_enabled", false) ? minimumFetchInterval : 0L;
            // Order matters: fetch first, then the step built with c_2 on executor remoteConfig.c.
            // SplashCompleteListener is registered last, with this activity, so it sees the
            // outcome of the whole chain.
            fetchHandler.h.b().continueWithTask(fetchHandler.e, task -> b.c.c.n.a.m.a(fetchHandler, fetchInterval, task))
                    .onSuccessTask(b.c.c.n.e_2.a).onSuccessTask(remoteConfig.c, new c_2(remoteConfig))
                    .addOnCompleteListener(this, new SplashCompleteListener(this));
        } else {
            // Offline, this method fetches and loads nothing. Handler() binds to the looper of the
            // creating thread, so OpenMainRunnable runs on the main thread after 4000 ms.
            new Handler().postDelayed(new OpenMainRunnable(this), 4000);
        }
    }

    /**
     * Same steps as MainActivity's interstitial, but the last call attaches SplashCallback with
     * this activity. The static loadInterstitialAd calls it.
     */
    public final void loadAdMobInterstitial() {
        adMobInterstitial = new i(this);
        adMobInterstitial.a(remoteConfig.a(adMobInterstitialKey));
        b.c.b.b.a.d_2 adRequest = new b.c.b.b.a.d_2.a_2().a();
        adMobInterstitial.a_5.a(adRequest.a);
        adMobInterstitial.a(new SplashCallback(this));
    }

    public void loadFacebookInterstitial() {
        // The placement ID is read at call time under FB_INTERSTITIAL, so it reflects whatever
        // remoteConfig values are active then.
        String placementId = remoteConfig.a(facebookInterstitialKey);
        facebookInterstitial = new InterstitialAd(this,
                placementId);

        InterstitialAdListener interstitialAdListener = new SplashInterstitialAdListener(this);

        // The listener travels inside the load config, so it is in place before loadAd starts.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial
                .buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();

        facebookInterstitial.loadAd(loadAdConfig);
    }

    public static String getLogTag(Splash splash) {
        return splash.logTag;
    }
    /**
     * Lets code holding a Splash start the AdMob load without calling the instance method itself.
     */
    public static void loadInterstitialAd(Splash splash){
        splash.loadAdMobInterstitial();
    }
}
