/*
 * Drives the splash screen's interstitial. When the ad loads it is shown, and closing it moves on
 * to MainActivity and finishes the splash. A load error hands control back to
 * Splash.loadInterstitialAd. Every message is logged under the splash's log tag, and the listener
 * keeps no state beyond the Splash it reports to.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.Splash;

public class SplashInterstitialAdListener implements InterstitialAdListener {
    public final Splash splash;

    public SplashInterstitialAdListener(Splash splash){
        this.splash = splash;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(Splash.getLogTag(splash), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(Splash.getLogTag(splash), "Interstitial ad dismissed.");
        // Within this listener, leaving the splash happens only here, so MainActivity opens after
        // the ad has been shown and closed.
        Intent mainActivityIntent = new Intent(splash, MainActivity.class);
        splash.startActivity(mainActivityIntent);
        splash.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(Splash.getLogTag(splash), "Interstitial ad failed to load: " + adError.getErrorMessage());
        // No navigation happens on error; what follows depends on what loadInterstitialAd does
        // next.
        Splash.loadInterstitialAd(splash);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(Splash.getLogTag(splash), "Interstitial ad is loaded and ready to be displayed!");
        // The loaded check and show() both use the splash's facebookInterstitial field, not the ad
        // argument passed in.
        if (splash.facebookInterstitial.isAdLoaded()) {
            splash.facebookInterstitial.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(Splash.getLogTag(splash), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(Splash.getLogTag(splash), "Interstitial ad impression logged!");
    }
}
