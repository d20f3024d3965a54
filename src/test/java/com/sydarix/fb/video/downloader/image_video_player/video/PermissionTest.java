/*
 * Tests the write-storage permission flow of MainActivity. rationale(due) sets the answer to
 * shouldShowRequestPermissionRationale, and click reads a dialog's message, presses a button, runs
 * posted work and returns the message. The tests cover the rationale dialog shown at start when a
 * rationale is due, the plain request when none is due, and what follows a denial.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** Storage permission. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static void rationale(boolean due) {
        // Robolectric's package manager answers the activity's rationale query with this value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, due);
    }

    private static String click(Dialog dialog, int button) {
        // The message is read before the click, because the click dismisses the dialog.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) dialog).getButton(button).performClick();
        // Lets the permission request or dismissal posted by the button take place.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void rationaleDialogCancelOnlyDismissesAndOkRequests() {
        rationale(true);
        // With a rationale due, start shows a dialog instead of requesting.
        MainActivity activity = TestSupport.startMain();
        Dialog top = ShadowDialog.getLatestDialog();
        assertTrue(click(top, DialogInterface.BUTTON_NEGATIVE).startsWith("Storage Permission is Needed"));
        assertFalse(top.isShowing());
        // Cancel requested nothing.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(click(ShadowDialog.getShownDialogs().get(0), DialogInterface.BUTTON_POSITIVE).startsWith("Storage Permission is Needed"));
        // OK requests with code 2, the code the result callback is later called with.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void requestsOnStartAndCompulsoryDialogAfterDenialAsksAgain() {
        MainActivity activity = TestSupport.startMain();
        PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, before.requestCode);
        assertArrayEquals(new String[]{WRITE}, before.requestedPermissions);
        // With no rationale due, start requests at once and shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        String[] perms = {WRITE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        rationale(true);
        activity.onRequestPermissionsResult(2, perms, denied);
        // A denial while a rationale is due shows nothing.
        assertNull("a rationale is due: no dialog", ShadowDialog.getLatestDialog());
        rationale(false);
        activity.onRequestPermissionsResult(2, perms, denied);
        // A denial with no rationale due is Android's "don't ask again" state; it brings the
        // Compulsory dialog, whose OK requests again.
        assertTrue(click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE).contains("Compulsory"));
        PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A new request object, so OK made a fresh request rather than leaving the one from start.
        assertNotSame(before, again);
        assertEquals(2, again.requestCode);
    }
}
