/*
 * Runnable that leaves the splash screen by starting MainActivity and then finishing the Splash
 * activity, so pressing back from the main screen does not return to the splash.
 */
package app.listeners;

import android.content.Intent;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.Splash;

public class OpenMainRunnable implements Runnable {
    public final Splash splash;

    public OpenMainRunnable(Splash splash){
        this.splash = splash;
    }
    @Override
    public void run() {
        Intent mainActivityIntent = new Intent(splash, MainActivity.class);
        splash.startActivity(mainActivityIntent);
        splash.finish();
    }
}
