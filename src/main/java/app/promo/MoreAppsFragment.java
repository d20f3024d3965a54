/*
 * Builds a screen with three app icons loaded by Glide from fixed addresses and a native ad slot.
 * onCreateView prepares remoteConfig with its XML defaults. It then reads the value under
 * "admob-native" as the ad unit id, registers a listener that wraps this fragment, and builds and
 * requests the ad. bindNativeAd copies the ad's assets into a UnifiedNativeAdView and hides each
 * optional view whose value is null. The static helpers let other classes reach rootView and
 * bindNativeAd.
 */
package app.promo;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.c.b.b.a.b.j;
import b.c.b.b.a.c_2;
import b.c.b.b.a.d_2;
import b.c.b.b.g.a.Gd;
import b.c.b.b.g.a.Nd;
import b.c.b.b.g.a.Ra;
import b.c.b.b.g.a.oa;
import b.c.b.b.g.a.ua;
import b.c.c.n.f;
import b.c.c.n.g;
import b.c.c.n.m;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

public class MoreAppsFragment extends Fragment {
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any saved state is dropped; super.onCreate always receives null.
        super.onCreate(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Same setup as GalleryFragment.onCreate, but repeated on every view creation; the
        // defaults are loaded before "admob-native" is read below.
        g remoteConfig = g.a();
        m configSettings = new m.a_2()
                .a(0L)
                .a();

        Tasks.call(remoteConfig.c, new f(remoteConfig, configSettings));
        remoteConfig.a(R.xml.remote_config_defaults);

        rootView = inflater.inflate(R.layout.more_app_fragment, container, false);

        // Glide.with(this) ties each icon request to this fragment's lifecycle.
        ImageView imageView1 = (ImageView) rootView.findViewById(R.id.icon_1);
        Glide.with(this).load("https://lh3.googleusercontent.com/4s56Z_GgU8x-7m0WZXF7rFyStUUrp-fMS0mLj42ad7cidaAXAYNyMpdJya2gascocfl4=s180-rw").into(imageView1);

        ImageView imageView2 = (ImageView) rootView.findViewById(R.id.icon_2);
        Glide.with(this).load("https://lh3.googleusercontent.com/jHpa-cQ9U6-weeEk64auZXuBUx3vyyvG19LDpwxsVqQeP_M12qBvq8YCuIcbs_HiPg=s180-rw").into(imageView2);

        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.icon_3);
        Glide.with(this).load("https://lh3.googleusercontent.com/oCiHsym9FMRbt9yrTdtvVTSsN2TWBXGYSV6XO6KE0rA7TcdV6lkVQ4kxvSJ__OTxKcI=s180-rw").into(imageView3);

        Context context = this.getContext();
        String adUnitKey = "admob-native";
        String finalAdUnitId = remoteConfig.a(adUnitKey);

        // If the fragment is detached, getContext returned null and this throws with the given
        // message before any ad objects are built.
        Preconditions.checkNotNull(context, "context cannot be null");
        Nd adLoaderBuilder = Gd.a.c.a(context, finalAdUnitId, new Ra());
        // A RemoteException here is only logged, and building the loader continues without the
        // listener.
        try {
            adLoaderBuilder.a(new ua(new UnifiedAdLoadListener(this)));
        }
        catch (RemoteException ex) {
            Log.w("Ads", "Failed to add google native ad listener", ex);
        }

        c_2 adLoader;
        try {
            adLoader = new c_2(context, adLoaderBuilder.B());
        }
        catch (RemoteException ex) {
            Log.e("Ads", "Failed to build AdLoader.", ex);
            adLoader = null;
        }
        adLoader.a(new d_2.a_2().a());


        return rootView;
    }

    /**
     * adView must contain every ad_* child id. Each view is registered first so that the getters
     * below return it.
     */
    public final void bindNativeAd(j nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.f());

        // Optional text fields become INVISIBLE and keep their layout space, while a missing icon
        // becomes GONE and frees its space.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (((oa) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((oa) nativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been filled and registered.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns rootView, which is null until onCreateView has run.
     */
    public static View rootViewOf(MoreAppsFragment fragment) {
        return fragment.rootView;
    }

    /**
     * Static forwarder to bindNativeAd for callers that hold only the fragment reference.
     */
    public static void populateAdView(MoreAppsFragment fragment, j nativeAd, UnifiedNativeAdView adView) {
        fragment.bindNativeAd(nativeAd, adView);
    }

}
