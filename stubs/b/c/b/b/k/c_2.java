package b.c.b.b.k;

/** Stand-in for the obfuscated OnCompleteListener name of play-services-tasks. */
public interface c_2<T> {
    void a(h<T> task);
}
