// Stand-in under an invented name: ui-text's internal TypefaceRequest (font family, weight, style,
// synthesis, resource-loader cache key).
package app.loader;

public final class LoadRequest {
    public final Object fontFamily;
    public final LoadKey key;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public LoadRequest(Object fontFamily, LoadKey key, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.key = key;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
