package a.h.a;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in for the obfuscated ActivityCompat name; hands on to androidx.core 1.0.1. */
public class b_2 {

    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
