/*
 * Plays one video file in a full-screen window, with a com.facebook.ads banner below it and a
 * share action in the options menu. The file path arrives as the Vplay intent extra. onCreate
 * plays it and records its file name, and the share action turns the same path into a FileProvider
 * content URI. remoteConfig is set up first, since the banner placement ID is read from it under
 * Fb_banner.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import b.c.c.n.f;
import b.c.c.n.g;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;

public class VideoPlayer extends AppCompatActivity {
    public VideoView videoView;
    /**
     * Cleared and then filled in onCreate, so it holds just one name: that of the video being
     * played.
     */
    public ArrayList<String> videoNames = new ArrayList<String>();
    public String videoName;
    public g remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteConfig = g.a();
        b.c.c.n.m.a_2 settingsBuilder = new b.c.c.n.m.a_2();
        settingsBuilder.a(0L);
        b.c.c.n.m settings = settingsBuilder.a();
        Tasks.call(remoteConfig.c, new f(remoteConfig, settings));
        this.remoteConfig.a(R.xml.remote_config_defaults);
        // The window feature and flags are set before setContentView, because requesting a feature
        // after content is added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_vidplayer);
        videoView = (VideoView) findViewById(R.id.myvideoview);

        videoNames.clear();
        // Requires a Vplay string extra. The name is the text after the last slash:
        // "/storage/clip.mp4" gives "clip.mp4", and a path with no slash gives the whole string,
        // since lastIndexOf returns -1.
        videoName = getIntent().getExtras().getString("Vplay").substring(getIntent().getExtras().getString("Vplay").lastIndexOf("/") + 1);
        videoNames.add(videoName);

        // start is called right away, and VideoView begins playback once the file has been
        // prepared.
        videoView.setVideoPath(getIntent().getExtras().getString("Vplay"));
        videoView.requestFocus();
        videoView.start();
        String bannerKey = remoteConfig.a("Fb_banner");
        // The banner is 50 dp high and is added to banner_container before loadAd, so it is
        // already in the layout when the ad arrives.
        AdView adView = new AdView(this, bannerKey, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly, with no dialog, unlike MainActivity.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_player_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_share is handled here. Every item still goes to super, and its result is
        // returned.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            // getUriForFile looks up the provider registered under the authority given, here the
            // package name, and maps the file to a content URI. It throws for a file outside that
            // provider's configured paths.
            Uri videoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), new File(getIntent().getExtras().getString("Vplay")));
            // The read grant lets whichever app is picked in the chooser open the content URI
            // without storage access of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            startActivity(Intent.createChooser(shareIntent, "Share Video via..."));
        }
        return super.onOptionsItemSelected(item);
    }

}
