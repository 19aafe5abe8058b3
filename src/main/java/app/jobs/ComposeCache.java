package app.jobs;

/**
 * Built once when the class loads and shared by every caller of lambdaCache.
 */
public abstract class ComposeCache {
    public static final s1.c_2 lambdaCache = new s1.c_2(new h1.d_2(9), false, 1291355859);
}
