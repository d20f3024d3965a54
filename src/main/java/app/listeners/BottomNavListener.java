/*
 * Turns bottom navigation taps into page changes on the MainActivity's ViewPager: home selects
 * page 0, the more-apps item selects page 1 and collection selects page 2.
 */
package app.listeners;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each branch returns false, so the navigation view does not mark the tapped item as
        // selected itself; the checked state follows the page change instead.
        switch (item.getItemId()) {
            case R.id.navigation_collection:
                MainActivity.getViewPager(activity).setCurrentItem(2);
                return false;
            case R.id.navigation_more_app:
                MainActivity.getViewPager(activity).setCurrentItem(1);
                return false;
            case R.id.navigation_home:
                MainActivity.getViewPager(activity).setCurrentItem(0);
                return false;
        }
        // Ids not matched above leave the pager where it is.
        return false;
    }
}
