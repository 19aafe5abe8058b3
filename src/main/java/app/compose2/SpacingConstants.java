/*
 * Holds j1.a_2.a as a float, read once at class initialization.
 */
package app.compose2;

public abstract class SpacingConstants {
    public static final float defaultSpacing = j1.a_2.a;
}
