package app.listeners;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

/**
 * AdMob listener of the main screen's interstitial. The exit button shows the ad once it is
 * loaded, so no callback acts here.
 */
public class InterstitialAdListener2 extends b.c.b.b.a.b_2 {
    public final MainActivity activity;

    public InterstitialAdListener2(MainActivity activity){
        this.activity = activity;
    }
}
