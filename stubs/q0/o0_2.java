// Stand-in under an invented name: foundation's enum of text context menu items (internal; the compiled
// code only touches Autofill): i = its menu key, j = its label string, k = its icon attribute.
package q0;

public enum o0_2 {
    Cut(t0.e_2.a, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(t0.e_2.b, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(t0.e_2.c, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(t0.e_2.d, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(t0.e_2.e, android.R.string.autofill, 0);

    public final Object i;
    public final int j;
    public final int k;

    o0_2(Object key, int label, int icon) {
        this.i = key;
        this.j = label;
        this.k = icon;
    }
}
