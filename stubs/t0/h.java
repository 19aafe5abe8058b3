// Stand-in under an invented name: foundation's internal text-classification context menu entry (no
// public API): b = the classification, c = the action index (negative: the classification's own).
package t0;

import android.view.textclassifier.TextClassification;

public final class h extends b_2 {
    public final TextClassification b;
    public final int c;

    public h(Object key, TextClassification classification, int index) {
        super(key);
        this.b = classification;
        this.c = index;
    }
}
