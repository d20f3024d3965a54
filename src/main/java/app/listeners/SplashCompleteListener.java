/*
 * Once the Boolean task completes, whether it succeeded or failed, tells the splash to load its
 * Facebook interstitial; the task's result is never read.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.Splash;

public class SplashCompleteListener implements OnCompleteListener<Boolean> {
    public final Splash splash;

    public SplashCompleteListener(Splash splash){
        this.splash = splash;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        splash.loadFacebookInterstitial();
    }
}
