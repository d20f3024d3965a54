package a.b.a;

/** Stand-in for an obfuscated AppCompat helper: its null check. */
public class x {

    public static class g {
        /** Throws NullPointerException(message) for a null ref. */
        public static void b(Object ref, String message) {
            if (ref == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
