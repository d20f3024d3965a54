/*
 * Holds just the minimum fetch interval; default 43200 seconds.
 */
package b.c.c.n;

/** Stand-in for the obfuscated Remote Config settings name. */
public class m {
    public final long minimumFetchIntervalInSeconds;

    m(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    /** The settings builder. */
    public static class a_2 {
        private long minimumFetchIntervalInSeconds = b.c.c.n.a.m.a;

        public a_2 a(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public m a() {
            return new m(minimumFetchIntervalInSeconds);
        }
    }
}
