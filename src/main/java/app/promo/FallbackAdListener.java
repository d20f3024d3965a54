/*
 * Calls back into HomeFragment to load the Audience Network native ad whenever a(int) is invoked
 * on it.
 */
package app.promo;

public class FallbackAdListener extends b.c.b.b.a.b_2
{
    public final HomeFragment fragment;

    public FallbackAdListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode)
    {
        fragment.loadFbNativeAd();
    }
}
