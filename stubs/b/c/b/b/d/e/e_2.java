package b.c.b.b.d.e;

import android.util.Log;

import b.c.b.b.k.h;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for an obfuscated Google Play services helper: Tasks.call, logging and checkNotNull. */
public class e_2 {

    public static <T> h<T> a(Executor executor, Callable<T> callable) {
        return new h<>(Tasks.call(executor, callable));
    }

    public static void a(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
