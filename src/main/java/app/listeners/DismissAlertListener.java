/*
 * Dialog button handler that closes the dialog whose button was pressed, whatever the button, and
 * keeps no state of its own.
 */
package app.listeners;

import android.content.DialogInterface;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

public class DismissAlertListener implements DialogInterface.OnClickListener {
    public DismissAlertListener(MainActivity activity){

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
