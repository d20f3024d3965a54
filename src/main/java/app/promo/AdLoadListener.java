/*
 * Takes each native ad the HomeFragment loader delivers, stores it in the fragment's unifiedAd
 * field and shows it in the fl_adplaceholder frame through a freshly inflated ad_unified view
 * filled by populateUnifiedAd.
 */
package app.promo;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

public class AdLoadListener implements b.c.b.b.a.b.j.a_2
{
    public final HomeFragment fragment;

    @Override
    public void a(b.c.b.b.a.b.j unifiedNativeAd)
    {
        // If an earlier ad is still held, a() is called on it before the field is overwritten; on
        // the first load the field is null and this step is skipped.
        if ( fragment.unifiedAd != null)
        {
            fragment.unifiedAd.a();
        }

        fragment.unifiedAd = unifiedNativeAd;
        LayoutInflater layoutInflater;

        layoutInflater = fragment.getLayoutInflater();
        UnifiedNativeAdView adView;
        adView = (UnifiedNativeAdView) layoutInflater.inflate( R.layout.ad_unified, null );
        fragment.populateUnifiedAd(unifiedNativeAd, adView);

        FrameLayout adPlaceHolder;
        adPlaceHolder = (FrameLayout) fragment.rootView.findViewById( R.id.fl_adplaceholder );
        // Clearing the frame first keeps only the newest ad view inside it.
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(adView);
    }

    public AdLoadListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
