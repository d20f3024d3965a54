package b.c.c;

import android.content.Context;

/** Stand-in for the obfuscated FirebaseApp name (Firebase is not served here): initialising keeps the app context. */
public class d_2 {
    public static Context context;

    public static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
