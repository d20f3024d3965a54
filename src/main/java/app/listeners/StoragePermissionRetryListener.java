/*
 * Dialog button handler that asks for the WRITE_EXTERNAL_STORAGE permission for MainActivity,
 * tagging the request with the activity's permission request code.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

public class StoragePermissionRetryListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoragePermissionRetryListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request code routes the result back to MainActivity's permission handling; this call
        // returns at once, and the user answers later.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MainActivity.getPermissionRequestCode(activity));
        // display a toast
        Toast.makeText(activity,
                "Permission is Granted!",
                Toast.LENGTH_SHORT).show();
    }
}
