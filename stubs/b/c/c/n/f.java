package b.c.c.n;

import java.util.concurrent.Callable;

/** Stand-in for the obfuscated Remote Config call that applies settings to the fetch metadata. */
public class f implements Callable<Void> {
    public final g config;
    public final m settings;

    public f(g config, m settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.j.c.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
