/*
 * Builds the home screen: it inflates the layout, starts the Audience Network SDK, sets up remote
 * config, requests a Google native ad and wires the download button. Ad results come back through
 * listener classes. AdLoadListener passes a loaded ad to populateUnifiedAd. FallbackAdListener
 * calls loadFbNativeAd, whose NativeAdEventListener calls populateNativeAd once that ad loads. The
 * context field is set in onAttach, which runs before onCreateView, so the ad setup there can use
 * it. rootView, unifiedAd and fbNativeAd are shared with those listeners.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.c.b.b.g.a.Gd;
import b.c.b.b.g.a.Nd;
import b.c.b.b.g.a.Ra;
import b.c.b.b.g.a.id;
import b.c.b.b.g.a.oa;
import b.c.b.b.g.a.ua;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.Tasks;
import com.sydarix.fb.video.downloader.image_video_player.video.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment
{
    /**
     * Inflated layout. AdLoadListener uses it to find the ad placeholder frame, and
     * populateNativeAd uses it to find the native ad container.
     */
    public View rootView;
    public EditText urlInput;
    /**
     * Host context saved in onAttach; both ad loaders are built with it.
     */
    public Context context;
    /**
     * The Google native ad currently shown; AdLoadListener replaces it each time a new one
     * arrives.
     */
    public b.c.b.b.a.b.j unifiedAd;
    /**
     * The Audience Network ad most recently requested. NativeAdEventListener fills the UI only
     * when the ad that loaded is this same instance.
     */
    public NativeAd fbNativeAd;
    /**
     * Remote config instance from which both ad unit ids are read by key.
     */
    public b.c.c.n.g remoteConfig;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate( R.layout.home_fragment, container, false );

        // The Audience Network SDK is started before any fallback native ad can be requested
        // through loadFbNativeAd.
        AudienceNetworkAds.initialize(getContext());

        remoteConfig = b.c.c.n.g.a();
        long cacheExpiration;
        // The settings object built from a zero cache expiration goes, along with remoteConfig, to
        // b.c.c.n.f, which Tasks.call runs on remoteConfig's c executor.
        cacheExpiration = 0;
        b.c.c.n.m.a_2 configSettings;
        configSettings = new b.c.c.n.m.a_2();
        configSettings.a( cacheExpiration );
        b.c.c.n.m settings;
        settings = configSettings.a();
        Tasks.call(remoteConfig.c, new b.c.c.n.f(remoteConfig, settings));
        remoteConfig.a( R.xml.remote_config_defaults );

        // The ad unit id for the Google request comes from the admob-native key.
        final String adId = remoteConfig.a("admob-native");
        // Throws NullPointerException with this message if onAttach has not yet stored a context.
        Preconditions.checkNotNull(context, "context cannot be null");
        final Nd adLoaderBuilder = Gd.a.c.a( context, adId, new Ra() );
        try
        {
            // Each registration may throw RemoteException; the failure is only logged, and the
            // builder goes on without that listener.
            adLoaderBuilder.a( new ua( new AdLoadListener(this) ) );
        }
        catch (RemoteException e)
        {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }
        try
        {
            adLoaderBuilder.b( new id( new FallbackAdListener(this) ) );
        }
        catch (RemoteException e)
        {
            Log.w("Ads", "Failed to set AdListener.", e);
        }
        b.c.b.b.a.c_2 adLoader;
        try
        {
            // The loader is built from the configured builder; a RemoteException here is logged.
            adLoader = new b.c.b.b.a.c_2( context, adLoaderBuilder.B() );
        }
        catch (RemoteException e)
        {
            Log.e("Ads", "Failed to build AdLoader.", e);
            adLoader = null;
        }

        // Sends the ad request using a request object built with no options set. The result comes
        // back through AdLoadListener or FallbackAdListener.
        adLoader.a( new b.c.b.b.a.d_2.a_2().a() );

        urlInput = (EditText) rootView.findViewById(R.id.input_FbURL);   // URL Input Box
        Button DownloadButton;
        DownloadButton = (Button) rootView.findViewById(R.id.btn_downloadFbVideo);

        // DownloadClickListener reads urlInput on every tap, so urlInput has to be assigned before
        // this line.
        DownloadButton.setOnClickListener(new DownloadClickListener(this));

        return rootView;
    }

    /**
     * Creates a new Audience Network native ad for the Fb_native unit id and loads it with
     * NativeAdEventListener attached. Reassigning fbNativeAd means an earlier request that
     * finishes later fails the identity check in onAdLoaded.
     */
    public final void loadFbNativeAd()
    {
        fbNativeAd = new NativeAd( context, remoteConfig.a("Fb_native" ) );

        fbNativeAd.loadAd( fbNativeAd.buildLoadAdConfig().withAdListener(new NativeAdEventListener(this)).build() );
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // onAttach comes before onCreateView in the fragment lifecycle, so the ad setup there
        // finds this value already set.
        this.context = context;
    }

    public final void populateNativeAd(NativeAd nativeAd)
    {
        // Releases any views tied to this ad before the new layout is registered below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout;

        nativeAdLayout = (NativeAdLayout) rootView.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout adView;

        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate( R.layout.fb_native_ads, nativeAdLayout, false );
        // The view is inflated with attachToRoot false so the container's layout params apply,
        // then added to the container explicitly.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer;

        // The choices container is found through getView(), the fragment root, not the inflated ad
        // view. Clearing it leaves a single AdOptionsView at index 0.
        adChoicesContainer = getView().findViewById( R.id.ad_choices_container );
        AdOptionsView adOptionsView;
        adOptionsView = new AdOptionsView(getContext(), nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon;
        nativeAdIcon = adView.findViewById( R.id.native_ad_icon );

        TextView nativeAdTitle;
        nativeAdTitle = adView.findViewById( R.id.native_ad_title );
        MediaView nativeAdMedia;
        nativeAdMedia = adView.findViewById( R.id.native_ad_media );
        TextView nativeAdSocialContext;
        nativeAdSocialContext = adView.findViewById( R.id.native_ad_sponsored_label );
        Button nativeAdCallToAction;
        nativeAdCallToAction = adView.findViewById( R.id.native_ad_call_to_action );

        // Setting the Text.
        nativeAdTitle.setText( nativeAd.getAdvertiserName() );
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText( nativeAd.getAdCallToAction() );
        nativeAdSocialContext.setText( nativeAd.getSponsoredTranslation() );

        // You can use the following to specify the clickable areas.
        List<View> clickableViews;
        // Only the title and the call-to-action button are made clickable; the media and icon
        // views are passed to registerViewForInteraction as separate arguments.
        clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews
        );
    }

    /**
     * Registers each asset view of the ad_unified layout with the ad view, fills it from the ad
     * and hides the ones with no value. Headline text comes from e(), media from f(), body from
     * c(), call to action from d(), price from g(), store from i(), rating from h() and advertiser
     * from b().
     */
    public final void populateUnifiedAd(b.c.b.b.a.b.j unifiedNativeAd, UnifiedNativeAdView adView)
    {
        // These setters must run first, because every getXxxView call below returns the view
        // registered here.
        adView.setMediaView( (com.google.android.gms.ads.formats.MediaView) adView.findViewById( R.id.ad_media ) );
        adView.setHeadlineView( adView.findViewById( R.id.ad_headline ) );
        adView.setBodyView( adView.findViewById( R.id.ad_body ) );
        adView.setCallToActionView( adView.findViewById( R.id.ad_call_to_action ) );
        adView.setIconView( adView.findViewById( R.id.ad_app_icon ) );
        adView.setPriceView( adView.findViewById( R.id.ad_price ) );
        adView.setStarRatingView( adView.findViewById( R.id.ad_stars ) );
        adView.setStoreView( adView.findViewById( R.id.ad_store ) );
        adView.setAdvertiserView( adView.findViewById( R.id.ad_advertiser) );

        ( (TextView) adView.getHeadlineView() ).setText( unifiedNativeAd.e() );
        adView.getMediaView().setMediaContent( unifiedNativeAd.f() );
        // Missing optional assets are hidden with INVISIBLE, which keeps their space. The icon is
        // the one exception: it uses GONE, which collapses it.
        if (unifiedNativeAd.c() == null)
        {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ( (TextView) adView.getBodyView() ).setText( unifiedNativeAd.c() );
        }
        if (unifiedNativeAd.d() == null)
        {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ( (Button) adView.getCallToActionView() ).setText( unifiedNativeAd.d() );
        }
        // The icon is read by casting the ad to oa and testing its c field; when c is present, its
        // b_4 drawable is placed in the ImageView.
        if ( ( (oa) unifiedNativeAd).c == null)
        {
            adView.getIconView().setVisibility(View.GONE);
        }
        else
        {
            ( (ImageView) adView.getIconView() ).setImageDrawable( ( (oa) unifiedNativeAd).c.b_4 );
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.g() == null)
        {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ( (TextView) adView.getPriceView() ).setText( unifiedNativeAd.g() );
        }
        if ( unifiedNativeAd.i() == null)
        {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ( (TextView) adView.getStoreView() ).setText( unifiedNativeAd.i() );
        }
        if ( unifiedNativeAd.h() == null)
        {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ( (RatingBar) adView.getStarRatingView() ).setRating( unifiedNativeAd.h().floatValue() );
            // h() returns a boxed number, which floatValue() converts for the RatingBar before the
            // view is shown.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if ( unifiedNativeAd.b() == null)
        {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ( (TextView) adView.getAdvertiserView() ).setText( unifiedNativeAd.b() );
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is handed to the view last, after every asset view has been registered and
        // filled.
        adView.setNativeAd( unifiedNativeAd );
    }

}
