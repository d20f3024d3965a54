package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

/**
 * OK of the "Compulsory" dialog after a denial: asks for write-storage permission again with the
 * activity's own request code.
 */
public class PermissionRationaleOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionRationaleOkListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.h.a.b_2.a(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MainActivity.getPermissionRequestCode(activity));
    }
}
