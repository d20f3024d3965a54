/*
 * Lists the image and video files of one fixed external-storage folder in a vertical RecyclerView,
 * shows an empty-state view when nothing matches, and adds a banner ad. The lifecycle order
 * matters. onCreate prepares remoteConfig and onCreateView inflates rootView. onViewCreated then
 * scans the folder, builds the VideoAdapter and reads "Fb_banner" from remoteConfig, so it depends
 * on both earlier steps. onDestroy pauses the adapter's glide requests.
 */
package app.promo;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.c.n.f;
import b.c.c.n.g;
import b.c.c.n.m;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.tasks.Tasks;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class GalleryFragment extends Fragment {
    public View rootView;
    /**
     * Fixed folder under the external storage root; currentDir is built from it only when storage
     * is mounted.
     */
    public File mediaDirectory =
            new File(Environment.getExternalStorageDirectory() + "/Facebook Videos");
    /**
     * Stays null when storage is not mounted, so onViewCreated skips the scan and shows the empty
     * view.
     */
    public File currentDir;
    public ArrayList<VideoItem> mediaItems;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public TextView emptyView;
    public g remoteConfig;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is assigned only in onViewCreated, so that method must have run before this
        // one.
        adapter.glide.pauseRequests();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any state other than mounted, including mounted read-only, shows the toast and leaves
        // currentDir null.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getActivity(), "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            currentDir = new File(this.mediaDirectory + File.separator);
        }

        // Recreated on each view creation, so coming back to the fragment rescans the folder
        // instead of appending to the old list.
        mediaItems = new ArrayList<>();
        if (currentDir != null && currentDir.isDirectory()) {
            File[] files = currentDir.listFiles();
            // listFiles returns null on an I/O error; the empty array turns that into an empty
            // list instead of a failure.
            if (files == null) {
                files = new File[0];
            }
            ArrayList<File> fileList = new ArrayList<File>(Arrays.asList(files));
            // File's natural order compares full paths, so the list appears in lexicographic name
            // order within the folder.
            Collections.sort(fileList);
            for (int ii = 0; ii < fileList.size(); ii++) {
                String path = fileList.get(ii).getAbsolutePath();
                String name = fileList.get(ii).getName();
                // The suffix match is case-sensitive: photo.jpg is listed, but clip.MP4 or
                // photo.JPG is skipped.
                if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".mp4")) {
                    VideoItem videoItem = new VideoItem();
                    videoItem.path = path;
                    videoItem.title = name;
                    mediaItems.add(videoItem);
                    Log.e("MotionScene", "fetchImageLocationAndName: " + mediaItems);
                }
            }
        }

        // rootView is set in onCreateView, which must have run before this.
        emptyView = rootView.findViewById(R.id.video_view);
        recyclerView = rootView.findViewById(R.id.recycler_view_gall);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new VideoAdapter(this.getActivity(), mediaItems);
        recyclerView.setAdapter(adapter);
        // Exactly one of emptyView and recyclerView ends up visible, and emptyView is chosen only
        // when no file matched.
        if (mediaItems.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // The banner placement id is read from "Fb_banner". remoteConfig is set in onCreate, so
        // that must run first.
        AdView adView = new AdView(this.getActivity(), remoteConfig.a("Fb_banner"), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.video_acvtivity_banner_container);
        // Add the ad view to the banner container
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same config setup as MoreAppsFragment. Defaults are loaded here, before
        // onViewCreated reads "Fb_banner".
        remoteConfig = g.a();
        m configSettings = new m.a_2()
                .a(0L)
                .a();
        Tasks.call(remoteConfig.c, new f(remoteConfig, configSettings));
        remoteConfig.a(R.xml.remote_config_defaults);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.video_fragment, container, false);
        return rootView;
    }
}
