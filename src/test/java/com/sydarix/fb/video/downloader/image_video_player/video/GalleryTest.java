/*
 * Tests the gallery, page 2 of MainActivity's pager, against real files in "Facebook Videos" on
 * external storage. openGallery writes the given files, clears state left over from earlier tests,
 * starts MainActivity, switches to page 2 and lays out the list so its view holders exist. row and
 * name then read views of one adapter position. The tests cover which files are listed and in what
 * order, the empty view, the play, share and delete buttons with their confirmation dialog, and
 * the VideoPlayer activity a row opens.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import app.promo.GalleryFragment;

/** The gallery page, its rows and the player they open. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * The folder the gallery lists, under Robolectric's external storage for this test.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Facebook Videos");
    private ActivityController<MainActivity> main;

    /** Files in the folder, then the main screen on page 2 with its rows laid out. */
    private GalleryFragment openGallery(String... names) throws Exception {
        // Storage is marked as mounted before the activity reads the folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps its roots in a static map across tests; each test has its own storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        dir.mkdirs();
        // Each file holds its own name as content.
        for (String name : names) Files.write(new File(dir, name).toPath(), name.getBytes());
        b.c.c.d_2.a(RuntimeEnvironment.getApplication());
        // The activity is driven to resumed before the page switch.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().viewPager.setCurrentItem(2);
        // Runs the work the page switch posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Without this layout, findViewHolderForAdapterPosition finds nothing and row() throws.
        layout(main.get().thirdFragment.recyclerView);
        return main.get().thirdFragment;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static View row(GalleryFragment gallery, int position, int id) {
        // Returns only holders that are laid out, so the positions used must fit inside the
        // 1920-pixel list.
        return gallery.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String name(GalleryFragment gallery, int position) {
        return ((TextView) row(gallery, position, R.id.video_name)).getText().toString();
    }

    @Test
    public void listsMp4AndJpgSortedPlayIconOnMp4AndSurvivesLeaving() throws Exception {
        // Files are written as b.mp4, c.txt, a.jpg; the list must show two rows, a.jpg then b.mp4.
        // So the .txt file is dropped and the order does not follow write order.
        GalleryFragment gallery = openGallery("b.mp4", "c.txt", "a.jpg");
        assertEquals(View.GONE, gallery.emptyView.getVisibility());
        assertEquals(2, gallery.recyclerView.getChildCount());
        assertEquals("a.jpg", name(gallery, 0));
        assertEquals("b.mp4", name(gallery, 1));
        // The play icon is hidden on the image row and shown on the video row.
        assertEquals(View.GONE, row(gallery, 0, R.id.img_play).getVisibility());
        assertEquals(View.VISIBLE, row(gallery, 1, R.id.img_play).getVisibility());
        // Drives the activity to destroyed and checks that the fragment follows it there.
        main.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, gallery.getLifecycle().getCurrentState());
    }

    @Test
    public void emptyFolderShowsTheEmptyView() throws Exception {
        GalleryFragment gallery = openGallery();
        assertEquals(View.VISIBLE, gallery.emptyView.getVisibility());
        // With no files, the list itself is hidden as well as the empty view shown.
        assertEquals(View.GONE, gallery.recyclerView.getVisibility());
    }

    private static void assertPlays(String path, Intent intent) {
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        // The player gets the file's absolute path in the "Vplay" extra.
        assertEquals(path, intent.getStringExtra("Vplay"));
    }

    private String address(String name) {
        // Built the way FileProvider forms it here: the package name as authority, the "external"
        // root, and the space escaped as %20.
        return "content://" + main.get().getPackageName() + "/external/Facebook%20Videos/" + name;
    }

    private static Intent shared(ShadowActivity activity) {
        // Sharing starts a chooser; the real send intent travels inside it as EXTRA_INTENT.
        return activity.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void answer(int button) {
        // Idling afterwards lets the work the button posted run before the next assertion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsPlayShareAndDeleteOnlyAfterYes() throws Exception {
        GalleryFragment gallery = openGallery("a.jpg", "b.mp4");
        ShadowActivity activity = shadowOf(main.get());
        File jpg = new File(dir, "a.jpg");
        String mp4 = new File(dir, "b.mp4").getAbsolutePath();
        // Drops starts made during setup, so the next reads see only this test's clicks.
        activity.clearNextStartedActivities();
        row(gallery, 1, R.id.img).performClick();
        assertPlays(mp4, activity.getNextStartedActivity());
        // A thumbnail tap must start exactly one activity.
        assertNull("the player alone", activity.getNextStartedActivity());
        row(gallery, 1, R.id.img_play).performClick();
        assertPlays(mp4, activity.getNextStartedActivity());

        row(gallery, 1, R.id.share_but).performClick();
        Intent sent = shared(activity);
        assertEquals("video/mp4", sent.getType());
        assertEquals(address("b.mp4"), String.valueOf(sent.getParcelableExtra(Intent.EXTRA_STREAM)));
        row(gallery, 0, R.id.share_but).performClick();
        assertEquals("image/*", shared(activity).getType());

        row(gallery, 0, R.id.delete_but).performClick();
        // Declining keeps both the file and the adapter's two items.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(jpg.exists());
        assertEquals(2, gallery.adapter.getItemCount());
        row(gallery, 0, R.id.delete_but).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(jpg.exists());
        // A fresh layout is needed so the holders reflect the shrunk adapter; b.mp4 then moves to
        // position 0.
        layout(gallery.recyclerView);
        assertEquals(1, gallery.recyclerView.getChildCount());
        assertEquals("b.mp4", name(gallery, 0));
    }

    @Test
    public void playerPlaysTheRowsFileWithBannerSharesItAndBackFinishes() throws Exception {
        GalleryFragment gallery = openGallery("b.mp4");
        row(gallery, 0, R.id.img_play).performClick();
        // Starts the player from the very intent the row click produced.
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        assertEquals(new File(dir, "b.mp4").getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
        // Playback is already started after setup.
        assertEquals(ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());
        // After setup the banner container holds one view.
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.banner_container)).getChildCount());

        // The PopupMenu only supplies an empty Menu for the player to inflate into.
        Menu menu = new PopupMenu(player, player.videoView).getMenu();
        assertTrue(player.onCreateOptionsMenu(menu));
        player.onOptionsItemSelected(menu.findItem(R.id.action_share));
        // The player shares the same content address as the gallery row.
        assertEquals(address("b.mp4"), String.valueOf(shared(shadowOf(player)).getParcelableExtra(Intent.EXTRA_STREAM)));

        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
