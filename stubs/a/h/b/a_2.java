package a.h.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for the obfuscated ContextCompat name; hands on to androidx.core 1.0.1. */
public class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
