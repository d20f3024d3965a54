package b.c.c.n.a;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the obfuscated Remote Config fetch handler. There is no Remote Config server here:
 * a fetch yields no remote values, stamped with its time.
 */
public class m {
    /** Default minimum fetch interval: 12 hours. */
    public static final long a = 43200L;

    public final Executor e;
    public final Cache h = new Cache();
    public final Metadata j;

    public m(Executor executor, SharedPreferences metadata) {
        this.e = executor;
        this.j = new Metadata(metadata);
    }

    /** Keeps a cached fetch younger than the interval, else fetches. */
    public static Task<Fetched> a(m handler, long intervalSeconds, Task<Fetched> cached) {
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && cached.getResult() != null
                && now - cached.getResult().time < intervalSeconds * 1000L) {
            return cached;
        }
        Fetched fetched = new Fetched(Collections.<String, String>emptyMap(), now);
        handler.h.value = fetched;
        return Tasks.forResult(fetched);
    }

    /** The values of one fetch and when it was made. */
    public static class Fetched {
        public final Map<String, String> values;
        public final long time;

        public Fetched(Map<String, String> values, long time) {
            this.values = values;
            this.time = time;
        }
    }

    /** The last fetch, kept between fetches. */
    public static class Cache {
        public volatile Fetched value;

        public Task<Fetched> b() {
            return Tasks.forResult(value);
        }
    }

    /** Fetch settings and state. */
    public static class Metadata {
        public final SharedPreferences c;

        Metadata(SharedPreferences c) {
            this.c = c;
        }
    }
}
