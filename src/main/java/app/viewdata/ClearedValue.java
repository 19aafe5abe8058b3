package app.viewdata;

/**
 * A status's translation state once the user has turned the translation off: the original text
 * shows, and the translation is not fetched again by itself (null means never translated).
 */
public final class ClearedValue {
    public static final ClearedValue INSTANCE = new ClearedValue();

    private ClearedValue() {
    }

    @Override
    public String toString() {
        return "ClearedValue";
    }
}
