// Stand-in under an invented name: the API-28 text classification helpers R8 outlined for foundation
// (no public API): z() = the class-verification guard (nothing to do here), h(packageName, widgetType) =
// new TextClassificationContext.Builder(packageName, widgetType).
package e1;

import android.view.textclassifier.TextClassificationContext;

public final class q_2 {
    private q_2() {
    }

    public static void z() {
    }

    public static TextClassificationContext.Builder h(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
