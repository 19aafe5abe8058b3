// Stand-in under an invented name: ui's ScrollAxisRange as the scroll-capture search reads it: maxValue.
package drawing;

import kotlin.jvm.functions.Function0;

public final class ScrollRange {
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
