/*
 * Tests start a VideoSite over a temporary folder before each test and stop it afterwards, put
 * files in that folder and type an address from pageOf into Home. After each download they check
 * the result toast and the "Facebook Videos" folder under external storage.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import static com.sydarix.fb.video.downloader.image_video_player.video.TestSupport.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.EditText;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import videosite.VideoSite;

/** Download through Home's address box and button. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Each test gets a fresh folder, so files from one test never reach another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private VideoSite site;
    /**
     * The same folder the downloader saves into.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "Facebook Videos");

    @Before
    public void startSite() throws Exception {
        site = new VideoSite(0, folder.getRoot());
    }

    @After
    public void stopSite() {
        site.stop();
    }

    /** Types the address, clicks Download and waits for the task's message. */
    private static String download(MainActivity activity, String address) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.input_FbURL)).setText(address);
        activity.findViewById(R.id.btn_downloadFbVideo).performClick();
        // Both "Download complete: ..." and "Download failed" start with "Download".
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing.
        runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Download"));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void savesTheVideoOfThePageAsMp4() throws Exception {
        // The saved file must match these bytes exactly.
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Files.write(folder.newFile("clip.mp4").toPath(), video);
        // The toast names the last path segment of the video address, here clip.mp4.
        assertEquals("Download complete: clip.mp4", download(TestSupport.startMain(), site.pageOf("clip.mp4")));
        assertArrayEquals(video, Files.readAllBytes(new File(saved, "clip.mp4").toPath()));
    }

    @Test
    public void emptyAddressOrPageWithoutVideoFailsAndSavesNothing() throws Exception {
        Files.write(folder.newFile("page.html").toPath(), "<html>no video here</html>".getBytes());
        MainActivity activity = TestSupport.startMain();
        // An empty address fails as soon as it is parsed as a URL.
        assertEquals("Download failed", download(activity, ""));
        // The page asked for holds no og:video tag.
        assertEquals("Download failed", download(activity, site.pageOf("page.html").replace("/watch/", "/videos/")));
        // Neither attempt reaches the folder creation, so the folder may be missing (list is null)
        // or empty.
        assertTrue(saved.list() == null || saved.list().length == 0);
    }
}
