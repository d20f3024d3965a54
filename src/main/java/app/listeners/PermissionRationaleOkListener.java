package app.listeners;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

/**
 * OK of the "Compulsory" dialog after a denial: asks for write-storage permission again, as
 * StoragePermissionListener does.
 */
public class PermissionRationaleOkListener extends StoragePermissionListener {

    public PermissionRationaleOkListener(MainActivity activity){
        super(activity);
    }
}
