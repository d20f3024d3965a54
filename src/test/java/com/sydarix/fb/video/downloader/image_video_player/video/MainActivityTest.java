/*
 * Covers how the bottom navigation and the pager keep each other in sync, the rating prompt driven
 * by the "appRater" preferences, and the exit dialog. startMain launches a new MainActivity each
 * time, and every launch updates the shared counters. The tests reach the prompt's state by
 * counting these launches and then reading launchCount, dateFirstLaunch and dontShowAgain back.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import static com.sydarix.fb.video.downloader.image_video_player.video.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Pages, rating prompt and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static SharedPreferences rater() {
        // The same preferences file and mode the activity's rating code writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("appRater", Context.MODE_PRIVATE);
    }

    @Test
    public void navItemsSelectPagesAndPageChangesCheckTheirItem() {
        MainActivity activity = startMain();
        // navigation_collection selects page 2 and navigation_more_app selects page 1.
        activity.bottomNav.setSelectedItemId(R.id.navigation_collection);
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.bottomNav.setSelectedItemId(R.id.navigation_more_app);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.bottomNav.getMenu().findItem(R.id.navigation_more_app).isChecked());
        // The reverse direction: a page change checks its own item and unchecks the one checked
        // before.
        activity.viewPager.setCurrentItem(0);
        assertTrue(activity.bottomNav.getMenu().findItem(R.id.navigation_home).isChecked());
        assertFalse(activity.bottomNav.getMenu().findItem(R.id.navigation_more_app).isChecked());
    }

    @Test
    public void secondLaunchPromptsWithColouredButtonsAndNoOrLaterResetTheCounters() {
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
        // The first launch counts 1 and shows no prompt.
        assertEquals(1, rater().getLong("launchCount", 0));
        // The same scenario runs once for each of the two buttons that reset the counters.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            startMain();
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            // BUTTON_NEUTRAL is -3 and BUTTON_POSITIVE is -1, so the loop checks the colour of all
            // three buttons.
            for (int which = DialogInterface.BUTTON_NEUTRAL; which <= DialogInterface.BUTTON_POSITIVE; which++) {
                assertEquals(Color.parseColor("#CB4335"), prompt.getButton(which).getCurrentTextColor());
            }
            prompt.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The default of -1 tells a stored 0 apart from a missing key.
            assertEquals(0, rater().getLong("launchCount", -1));
            assertEquals(0, rater().getLong("dateFirstLaunch", -1));
            // After the reset this launch counts 1 again, so the next round's launch is the second
            // one and prompts again.
            startMain();
        }
    }

    @Test
    public void okOpensTheStorePageAndLaunchesAreNoLongerCounted() {
        startMain();
        MainActivity second = startMain();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(second).getNextStartedActivity();
        assertEquals("market://details?id=" + second.getPackageName(), store.getDataString());
        assertTrue(rater().getBoolean("dontShowAgain", false));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Once dontShowAgain is set, this third launch leaves launchCount at 2 and opens no new
        // dialog, so the latest dialog is still the old prompt.
        startMain();
        assertEquals(2, rater().getLong("launchCount", 0));
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void okWithNoStoreAppStillStopsThePrompt() {
        startMain();
        startMain();
        // From here on, starting an activity that nothing resolves throws. This simulates a device
        // without a store app, and the flag must be stored anyway.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rater().getBoolean("dontShowAgain", false));
    }

    @Test
    public void backOpensTheExitDialogWhoseOkShowsTheLoadedAdAndFinishes() {
        b.c.b.b.a.i.serve();
        MainActivity activity = startMain();
        assertTrue(activity.interstitialAd.a_5.b());
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Rate us in the exit dialog opens the same store address as the prompt.
        exit.findViewById(R.id.RATE_US).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.OK).performClick();
        assertFalse("shown", activity.interstitialAd.a_5.b());
        // OK closes the app's main screen.
        assertTrue(activity.isFinishing());
    }
}
