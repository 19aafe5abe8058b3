/*
 * Holds the click counter that SparkButton keys its animation on. addClick raises it by one, and
 * equality, hash and text all follow the counter. clicks is null until it is assigned, as
 * rememberSparkButtonState does.
 */
package app.anim;

import androidx.compose.runtime.MutableIntState;

public final class SparkButtonState {
    public MutableIntState clicks;

    public final void addClick() {
        this.clicks.setValue(Integer.valueOf(((Number) this.clicks.getValue()).intValue() + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparkButtonState)) {
            return false;
        }
        return this.clicks.equals(((SparkButtonState) obj).clicks);
    }

    @Override
    public final int hashCode() {
        return this.clicks.hashCode();
    }

    @Override
    public final String toString() {
        return "SparkButtonState(clicks=" + this.clicks + ")";
    }
}
