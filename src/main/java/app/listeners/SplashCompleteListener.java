package app.listeners;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.Splash;

public class SplashCompleteListener implements b.c.b.b.k.c_2<Boolean> {
    public final Splash splash;

    public SplashCompleteListener(Splash splash){
        this.splash = splash;
    }

    @Override
    public void a(b.c.b.b.k.h<Boolean> task) {
        // The task result is ignored, so the interstitial loads whatever the outcome.
        splash.loadFacebookInterstitial();
    }
}
