/*
 * Checks native ads on the Home and More apps pages, and the promo icons on More apps. ad() fills
 * an oa with a headline, a body and an optional icon, plus a fixed call to action, price, store
 * and star rating. The tests hand these objects to b.c.b.b.a.c_2.serve before starting
 * MainActivity, or pass one straight to an AdLoadListener. The checks then read the page's
 * placeholder frame, which must hold exactly one UnifiedNativeAdView whose asset views show the
 * values set or are hidden when a value is null.
 */
package com.sydarix.fb.video.downloader.image_video_player.video;

import static com.sydarix.fb.video.downloader.image_video_player.video.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.promo.AdLoadListener;

import b.c.b.b.g.a.oa;

import com.bumptech.glide.request.Request;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Native ads on Home and More apps, and the promo icons. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    private static oa ad(String headline, String body, boolean icon) {
        oa ad = new oa();
        ad.headline = headline;
        ad.body = body;
        ad.callToAction = "Install";
        ad.price = "Free";
        ad.store = "Store";
        ad.stars = 4.5;
        // The icon is left null when not requested, to test the hidden-icon case.
        ad.c = icon ? new oa.Image(new ColorDrawable(0xFF2E7D32)) : null;
        return ad;
    }

    private static UnifiedNativeAdView onlyAdIn(View root) {
        FrameLayout placeholder = root.findViewById(R.id.fl_adplaceholder);
        // Exactly one child also proves that a replaced ad's view did not stay next to the new
        // one.
        assertEquals(1, placeholder.getChildCount());
        return (UnifiedNativeAdView) placeholder.getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void servedAdsShowOnHomeAndMoreAppsWithMissingAssetsHidden() {
        oa home = ad("Home ad", null, false);
        oa more = ad("More ad", "Body", true);
        // Served in this order; the checks expect the first on Home and the second on More apps.
        b.c.b.b.a.c_2.serve(home);
        b.c.b.b.a.c_2.serve(more);
        MainActivity activity = startMain();

        UnifiedNativeAdView homeView = onlyAdIn(activity.homeFragment.rootView);
        assertEquals("Home ad", text(homeView, R.id.ad_headline));
        assertEquals("Install", ((Button) homeView.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals("Free", text(homeView, R.id.ad_price));
        assertEquals("Store", text(homeView, R.id.ad_store));
        assertEquals(4.5f, ((RatingBar) homeView.findViewById(R.id.ad_stars)).getRating(), 0f);
        // A null body and an unset advertiser leave their views INVISIBLE, which keeps their
        // space.
        assertEquals(View.INVISIBLE, homeView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, homeView.findViewById(R.id.ad_advertiser).getVisibility());
        // A missing icon is GONE, which removes its space from the layout.
        assertEquals(View.GONE, homeView.findViewById(R.id.ad_app_icon).getVisibility());
        // When an ad was served, the fallback field stays null.
        assertNull("served, no fallback", activity.homeFragment.fbNativeAd);

        UnifiedNativeAdView moreView = onlyAdIn(activity.secondFragment.rootView);
        assertEquals("More ad", text(moreView, R.id.ad_headline));
        assertEquals("Body", text(moreView, R.id.ad_body));
        ImageView icon = moreView.findViewById(R.id.ad_app_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon view shows the same drawable object the test put into the ad.
        assertSame(more.c.b_4, icon.getDrawable());
    }

    @Test
    public void secondAdOnHomeDestroysTheFirstAndLeavesOneView() {
        oa first = ad("First", "Body", true);
        b.c.b.b.a.c_2.serve(first);
        MainActivity activity = startMain();
        // Delivers a second ad straight to a new listener for the Home fragment.
        new AdLoadListener(activity.homeFragment).a(ad("Second", "Body", true));
        // The ad it replaces is marked destroyed.
        assertTrue(first.destroyed);
        assertEquals("Second", text(onlyAdIn(activity.homeFragment.rootView), R.id.ad_headline));
    }

    @Test
    public void withNoAdServedHomeFallsBackToTheFacebookNativeAd() {
        MainActivity activity = startMain();
        assertNotNull(activity.homeFragment.fbNativeAd);
        // The fallback leaves the placeholder frame empty.
        assertEquals(0, ((FrameLayout) activity.homeFragment.rootView.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void moreAppsRequestsEachPromoIconThroughGlide() {
        MainActivity activity = startMain();
        for (int id : new int[] {R.id.icon_1, R.id.icon_2, R.id.icon_3}) {
            View icon = activity.secondFragment.rootView.findViewById(id);
            // A Request stored under Glide's view-target tag shows that a load was issued for that
            // icon view.
            assertTrue(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
        }
    }
}
