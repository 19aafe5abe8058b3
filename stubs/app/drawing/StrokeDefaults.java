// Stand-in under an invented name: ui-graphics Fill (the DrawStyle that fills).
package app.drawing;

public final class StrokeDefaults {
    public static final DrawStyle FILL = new DrawStyle();

    private StrokeDefaults() {
    }
}
