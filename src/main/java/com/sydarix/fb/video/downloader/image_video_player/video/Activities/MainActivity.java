/*
 * Hosts the main screen: a three-page ViewPager with a bottom navigation bar, a write-storage
 * permission flow, a launch-counting rating prompt and a custom dialog on every back press.
 * onCreate runs its steps in a fixed order: layout, permission check, remoteConfig setup,
 * listeners and pager, the rating prompt kept in the appRater preferences, and finally
 * interstitialAd, built from a remoteConfig value. Permission results come back through
 * onRequestPermissionsResult, matched on permissionRequestCode, and may lead to a second dialog.
 * Most listeners receive this activity itself, and static accessors expose its pager and request
 * code.
 */
package com.sydarix.fb.video.downloader.image_video_player.video.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.BottomNavListener;
import app.listeners.DismissAlertListener;
import app.listeners.DismissDialogListener;
import app.listeners.DismissPromptListener;
import app.listeners.ExitClickListener;
import app.listeners.InterstitialAdListener2;
import app.listeners.PageChangeListener;
import app.listeners.PermissionRationaleOkListener;
import app.listeners.RateAppClickListener;
import app.listeners.StoragePermissionListener;
import app.listeners.StoragePermissionRetryListener;
import app.promo.ButtonColorOnShowListener;
import app.promo.ContextHolder;
import app.promo.GalleryFragment;
import app.promo.HomeFragment;
import app.promo.MoreAppsFragment;
import app.promo.ResetLaunchCountDismissListener;
import app.promo.ResetLaunchCountListener;

import b.c.b.b.a.i;
import b.c.c.n.g;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Every requestPermissions call here uses this code, and onRequestPermissionsResult acts only
     * on this code and ignores any other.
     */
    public int permissionRequestCode = 2;
    public ViewPager viewPager;
    public BottomNavigationView bottomNav;
    public MenuItem selectedItem;
    /**
     * The three page fragments are created in setupViewPager and stay null until onCreate has
     * called it.
     */
    public HomeFragment homeFragment;
    public MoreAppsFragment secondFragment;
    public GalleryFragment thirdFragment;

    /**
     * Created in onCreate with this activity. Its context supplies the appRater preferences and
     * the rating dialog's builder, and it is handed to each of the rating dialog's listeners.
     */
    public ContextHolder appRater;
    public i interstitialAd;
    public g remoteConfig;
    /**
     * Key looked up in remoteConfig to get the value passed to interstitialAd at the end of
     * onCreate.
     */
    public String interstitialAdKey = "admob_full_screen";

    /**
     * Shown on every back press in place of the default behaviour. It inflates custom_alert_box
     * and wires the OK button to ExitClickListener and the RATE_US button to RateAppClickListener,
     * each holding this activity.
     */
    public void showRateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflating against the content view with attachToRoot false gives the layout its parent's
        // layout params without adding it to the screen. The dialog then displays it through
        // setView.
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_alert_box, viewGroup, false);

        Button okButton = (Button) dialogView.findViewById(R.id.OK);
        Button rateUsButton = (Button) dialogView.findViewById(R.id.RATE_US);
        builder.setView(dialogView);
        // A non-cancelable dialog also ignores the back key, so only its buttons' listeners can
        // act on it.
        builder.setCancelable(false);  // if you don't want dialog to dismiss when touching outside
        Dialog dialog = builder.create();
        okButton.setOnClickListener(new ExitClickListener(this));

        dialog.show();
        // Setting the listener after show still works because this is the same inflated button the
        // dialog displays.
        rateUsButton.setOnClickListener(new RateAppClickListener(this));

    }

    /**
     * Runs only while write permission is missing. When a rationale should be shown, a dialog is
     * shown and its listeners act next. Otherwise the permission is requested straight away with
     * permissionRequestCode.
     */
    public void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this);
                builder.setTitle("Storage Permission Needed");
                builder.setMessage("Storage Permission is Needed to Access External Files");
                StoragePermissionListener storagePermissionListener = new StoragePermissionListener(this);
                builder.setPositiveButton("OK", storagePermissionListener);
                DismissDialogListener dismissDialogListener = new DismissDialogListener(this);
                builder.setNegativeButton("Cancel", dismissDialogListener);

                AlertDialog dialog = builder.create();
                dialog.show();

            } else {
                // The outcome arrives later, through onRequestPermissionsResult with
                // permissionRequestCode, after this method and onCreate have moved on.
                ActivityCompat
                        .requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                permissionRequestCode);
            }
            // Returning here keeps the block below from running while the permission is missing,
            // so one call produces at most one dialog or request.
            return;
        }

        // Reached only with the permission granted, so this second check asks nothing again.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this);
                builder.setTitle("Storage Permission Needed");
                builder.setMessage("Storage Permission is Needed to Access External Files");
                StoragePermissionRetryListener retryListener = new StoragePermissionRetryListener(this);
                builder.setPositiveButton("OK", retryListener);
                DismissAlertListener dismissAlertListener = new DismissAlertListener(this);

                builder.setNegativeButton("Cancel", dismissAlertListener);

                AlertDialog dialog = builder.create();
                dialog.show();

            } else {
                ActivityCompat
                        .requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                permissionRequestCode);
            }
        }
    }

    /**
     * remoteConfig is set up before the interstitial setup at the end reads interstitialAdKey
     * through it. The page listeners are attached before setupViewPager installs the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bottomNav = (BottomNavigationView) findViewById(R.id.navigation);

        // With the permission already granted, this shows and requests nothing.
        checkStoragePermission();

        // Gets remoteConfig from g.a(), builds settings with a(0L) through the nested builder, and
        // submits them as a task on remoteConfig.c. It then applies R.xml.remote_config_defaults.
        // Splash and VideoPlayer repeat the same sequence.
        remoteConfig = g.a();
        b.c.c.n.m.a_2 settingsBuilder = new b.c.c.n.m.a_2();
        settingsBuilder.a(0L);
        b.c.c.n.m settings = settingsBuilder.a();
        Tasks.call(remoteConfig.c, new b.c.c.n.f(remoteConfig, settings));
        this.remoteConfig.a(R.xml.remote_config_defaults);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Both listeners receive this activity rather than a single view, so they can reach
        // viewPager, bottomNav and the static accessors.
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // Installs the three-page adapter. From here on, homeFragment, secondFragment and
        // thirdFragment are set.
        setupViewPager(viewPager);

        appRater = new ContextHolder(this);

        // The appRater file holds dontShowAgain, launchCount and dateFirstLaunch. Once
        // dontShowAgain is true, nothing below runs and the counter stops growing.
        SharedPreferences prefs = appRater.context.getSharedPreferences("appRater", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("dontShowAgain", false)) {

            SharedPreferences.Editor editor = prefs.edit();

            // Increment launch counter
            long launchCount = prefs.getLong("launchCount", 0) + 1;
            // Example: a fresh install reads 0 and stores 1, so no prompt appears. The next launch
            // reads 1, stores 2 and reaches the prompt.
            editor.putLong("launchCount", launchCount);

            // Get date of first launch
            Long dateFirstLaunch = prefs.getLong("dateFirstLaunch", 0);
            // A stored 0 stands for "not recorded yet", so only the first counted launch writes a
            // timestamp and later launches keep it.
            if (dateFirstLaunch == 0) {
                dateFirstLaunch = System.currentTimeMillis();
                editor.putLong("dateFirstLaunch", dateFirstLaunch);
            }

            // Prompt from the second launch on
            if (launchCount >= 2) {
                if (System.currentTimeMillis() >= dateFirstLaunch) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(appRater.context);
                    builder.setTitle("Rate Downloader For whatsapp Status");
                    builder.setMessage("If you enjoy using Downloader For whatsapp Status, please take a moment to rate it. Thanks for your support!");

                    // All three listeners share appRater and this method's editor. The positive
                    // button, labelled No, goes to ResetLaunchCountListener. "Remind me later"
                    // goes to ResetLaunchCountDismissListener. The neutral OK goes to
                    // app.promo.RateAppClickListener, a different class from the app.listeners one
                    // used in showRateDialog.
                    ResetLaunchCountListener listener1 = new ResetLaunchCountListener(appRater, editor);
                    builder.setPositiveButton("No", listener1);

                    ResetLaunchCountDismissListener listener2 = new ResetLaunchCountDismissListener(appRater, editor);
                    builder.setNegativeButton("Remind me later", listener2);

                    app.promo.RateAppClickListener rateAppClickListener = new app.promo.RateAppClickListener(appRater, editor);
                    builder.setNeutralButton("OK", rateAppClickListener);

                    AlertDialog dialog = builder.create();
                    // An on-show listener runs once the dialog's buttons exist, so it is given the
                    // dialog and registered before show.
                    dialog.setOnShowListener(new ButtonColorOnShowListener(appRater, dialog));
                    dialog.show();
                }
            }

            // Saves launchCount, and dateFirstLaunch on the first launch, right away, while any
            // rating dialog is still open.
            editor.apply();
        }


        // interstitialAd is built with this activity, given the remoteConfig value for
        // interstitialAdKey, handed the request from the nested builder, and given an
        // InterstitialAdListener2 that holds this activity.
        interstitialAd = new i(this);
        interstitialAd.a(remoteConfig.a(interstitialAdKey));
        b.c.b.b.a.d_2 adRequest = new b.c.b.b.a.d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
        interstitialAd.a(new InterstitialAdListener2(this));
    }

    /**
     * Static accessors that return the viewPager and permissionRequestCode of the given instance.
     */
    public static ViewPager getViewPager(MainActivity mainActivity) {
        return mainActivity.viewPager;
    }
    public static int getPermissionRequestCode(MainActivity mainActivity) {
        return mainActivity.permissionRequestCode;
    }

    /**
     * Pages are served straight from fragments by index, so the order of adds in setupViewPager is
     * the page order: 0 HomeFragment, 1 MoreAppsFragment, 2 GalleryFragment.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();

        public FragmentAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // The page count is however many fragments were added, so an empty list gives a pager
            // with no pages.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    /**
     * Each call creates a new set of fragments and overwrites all three fragment fields.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentAdapter adapter = new FragmentAdapter(
                getSupportFragmentManager());

        homeFragment = new HomeFragment();
        secondFragment = new MoreAppsFragment();
        thirdFragment = new GalleryFragment();
        adapter.fragments.add(homeFragment);
        adapter.fragments.add(secondFragment);
        adapter.fragments.add(thirdFragment);

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never finishes this activity by itself. Every press
        // brings up the custom dialog instead.
        showRateDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, which matches the single permission requested. An empty
        // grantResults, which the platform returns for an interrupted request, leads to nothing.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // The dialog appears only when no rationale should be shown after the denial.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(this);
                    builder.setTitle("Storage Permission Needed");
                    builder.setMessage("Storage Permission is Compulsory for this Feature \r\nGrant Now?");
                    // After a denial, a false rationale check usually means the user chose not to
                    // be asked again, so this dialog is the remaining prompt. Its buttons go to
                    // PermissionRationaleOkListener and DismissPromptListener, each holding this
                    // activity.
                    PermissionRationaleOkListener okListener = new PermissionRationaleOkListener(this);
                    builder.setPositiveButton("OK", okListener);
                    DismissPromptListener dismissPromptListener = new DismissPromptListener(this);
                    builder.setNegativeButton("Cancel", dismissPromptListener);

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }
}
