/*
 * Opens this app's store listing when clicked, building the address from the activity's package
 * name.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // REORDER_TO_FRONT brings an already running store activity in the task forward rather
        // than starting another copy.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
