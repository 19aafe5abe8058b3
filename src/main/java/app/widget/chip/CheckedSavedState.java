/*
 * Saved view state carrying one checked flag after the superclass state; writeToParcel appends it
 * as an int and the parcel constructor reads it back in that same order.
 */
package app.widget.chip;

import android.os.Parcel;
import android.os.Parcelable;

import app.bits.SavedStateCreator;
import app.view.AbsSavedState;

public final class CheckedSavedState extends AbsSavedState {
    public static final android.os.Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(1);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Any stored value other than 1 restores as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    /**
     * checked starts false here until the owner sets it.
     */
    public CheckedSavedState(Parcelable superState) {
        super(superState);
    }
}
