/*
 * Receives Audience Network native ad callbacks for HomeFragment. Only onAdLoaded changes the UI;
 * the other callbacks just log.
 */
package app.promo;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeAdEventListener implements NativeAdListener
{
    public final HomeFragment fragment;

    @Override
    public void onMediaDownloaded(Ad ad)
    {
        Log.e( "FBAudienceNetwork", "Native ad finished downloading all assets." );
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e( "FBAudienceNetwork", "Native ad failed to load: "+ adError.getErrorMessage() );
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // The ad is drawn only if it is the fragment's current fbNativeAd. If the field is null,
        // or the ad is from an earlier request that loaded late, the method returns without
        // drawing.
        if ( fragment.fbNativeAd == null || fragment.fbNativeAd != ad)
        {
            return;
        }
        fragment.populateNativeAd(fragment.fbNativeAd);
        Log.d( "FBAudienceNetwork", "Native ad is loaded and ready to be displayed!" );
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        Log.d( "FBAudienceNetwork", "Native ad clicked!" );
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        Log.d( "FBAudienceNetwork", "Native ad impression logged!" );
    }

    public NativeAdEventListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
