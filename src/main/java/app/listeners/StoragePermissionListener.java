/*
 * Dialog button handler that asks the system for write access to external storage for
 * MainActivity. It passes the activity's permission request code, so the user's answer is
 * delivered to that activity's permission result callback.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

public class StoragePermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoragePermissionListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request is asynchronous: the system shows its own prompt, and this call returns
        // before the user answers.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MainActivity.getPermissionRequestCode(activity));
        // display a toast
        Toast.makeText(activity,
                "Permission is Granted!",
                Toast.LENGTH_SHORT).show();
    }
}
