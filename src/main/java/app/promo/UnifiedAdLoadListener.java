/*
 * Takes each native ad loaded for MoreAppsFragment, inflates an ad_unified view, fills it through
 * MoreAppsFragment.populateAdView and places it in that fragment's fl_adplaceholder frame. Unlike
 * AdLoadListener, it keeps no reference to the ad.
 */
package app.promo;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

public class UnifiedAdLoadListener implements b.c.b.b.a.b.j.a_2
{
    public final MoreAppsFragment owner;

    @Override
    public void a(b.c.b.b.a.b.j unifiedNativeAd)
    {
        LayoutInflater adInflater;
        adInflater = owner.getLayoutInflater();

        // new xml layout
        final UnifiedNativeAdView adUnified = (UnifiedNativeAdView) adInflater.inflate(R.layout.ad_unified, null);
        MoreAppsFragment.populateAdView(owner, unifiedNativeAd, adUnified);
        FrameLayout adFrame = (FrameLayout) MoreAppsFragment.rootViewOf(owner).findViewById(R.id.fl_adplaceholder);
        // Clearing the frame first leaves only the newest ad view visible.
        adFrame.removeAllViews();
        adFrame.addView(adUnified);
    }

    public UnifiedAdLoadListener(MoreAppsFragment owner)
    {
        this.owner = owner;
    }
}
