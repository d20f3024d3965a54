package b.c.c.n;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the obfuscated Firebase Remote Config name (Firebase is not served here). Values come
 * from the defaults XML; no server is reached, so activated fetches bring no remote values.
 */
public class g {
    private static g instance;

    public final Context context;
    public final Executor c = Executors.newCachedThreadPool();
    public final b.c.c.n.a.m g;
    public final Map<String, String> defaults = new HashMap<>();
    public volatile b.c.c.n.a.m.Fetched active;

    g(Context context) {
        this.context = context;
        this.g = new b.c.c.n.a.m(c, context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    /** The instance of the initialised app. */
    public static synchronized g a() {
        if (b.c.c.d_2.context == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        if (instance == null || instance.context != b.c.c.d_2.context) {
            instance = new g(b.c.c.d_2.context);
        }
        return instance;
    }

    /** Reads defaults from a defaultsMap XML resource of entry/key/value. */
    public void a(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if ("value".equals(parser.getName()) && key != null) {
                    read.put(key, parser.nextText());
                }
            }
        } catch (Exception e) {
            android.util.Log.e("FirebaseRemoteConfig", "Could not read defaults", e);
        }
        synchronized (defaults) {
            defaults.putAll(read);
        }
    }

    /** The active value, else the default, else "". */
    public String a(String key) {
        b.c.c.n.a.m.Fetched values = active;
        if (values != null && values.values.containsKey(key)) {
            return values.values.get(key);
        }
        synchronized (defaults) {
            return defaults.containsKey(key) ? defaults.get(key) : "";
        }
    }
}
