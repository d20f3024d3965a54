/*
 * Click handler that closes MainActivity, first running a step on the activity's interstitialAd
 * when one is present.
 */
package app.listeners;

import android.view.View;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

public class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check comes first, so a_5 is read only when an interstitial object exists; c()
        // runs only when a_5.b() returns true, and finish() runs in every case.
        if (activity.interstitialAd != null && activity.interstitialAd.a_5.b()) {
            activity.interstitialAd.a_5.c();
        }
        activity.finish();
    }

}
