package b.c.b.b.g.a;

/** Stand-in for the obfuscated AdMob native ad options (no ad service here). */
public class Ra {
}
