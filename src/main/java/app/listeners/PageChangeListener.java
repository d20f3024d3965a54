/*
 * Keeps the bottom navigation's checked item in step with the ViewPager by reading and writing the
 * activity's bottomNav and selectedItem fields; only page selection is handled, and scroll events
 * are ignored.
 */
package app.listeners;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Before the first selection, selectedItem is null, so the first menu item is unchecked
        // instead.
        if(activity.selectedItem != null) {
            activity.selectedItem.setChecked(false);
        } else {
            activity.bottomNav.getMenu().getItem(0).setChecked(false);
        }
        Log.d("page", i+"");
        // Page index i is used directly as the menu index, so for example page 2 checks the third
        // item.
        activity.bottomNav.getMenu().getItem(i).setChecked(true);
        activity.selectedItem = activity.bottomNav.getMenu().getItem(i);
    }
}
