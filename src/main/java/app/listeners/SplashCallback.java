/*
 * Callback subclass tied to a Splash activity: a() and a(int) both start MainActivity and finish
 * the splash, e() acts on the splash's adMobInterstitial, and c(), d() and f() do nothing.
 */
package app.listeners;

import android.content.Intent;

import com.sydarix.fb.video.downloader.image_video_player.video.Activities.MainActivity;
import com.sydarix.fb.video.downloader.image_video_player.video.Activities.Splash;

public class SplashCallback extends b.c.b.b.a.b_2 {
    public final Splash splash;

    public SplashCallback(Splash splash){
        this.splash = splash;
    }

    @Override
    public void a() {
        Intent mainActivityIntent = new Intent(splash, MainActivity.class);
        splash.startActivity(mainActivityIntent);
        splash.finish();
    }

    @Override
    public void a(int code) {
        // The int argument is not read, so this path behaves exactly like a().
        Intent mainActivityIntent = new Intent(splash, MainActivity.class);
        splash.startActivity(mainActivityIntent);
        splash.finish();
    }


    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // c() on a_5 runs only when adMobInterstitial is non-null and a_5.b() returns true.
        if (splash.adMobInterstitial != null && splash.adMobInterstitial.a_5.b()) {
            splash.adMobInterstitial.a_5.c();
        }
    }

    @Override
    public void f() {

    }
}
