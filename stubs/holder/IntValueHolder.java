// Stand-in under an invented name: a library's saved view state R8 left with an optional int after the
// superclass's state (app.parcel.ParcelCreator case 10: the super state, then the value as readValue).
package holder;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class IntValueHolder extends AbsSavedState {
    public static final Parcelable.Creator<IntValueHolder> CREATOR = new app.parcel.ParcelCreator(10);
    public Integer state;

    public IntValueHolder(Parcel source) {
        super(source, IntValueHolder.class.getClassLoader());
    }

    public IntValueHolder(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(state);
    }
}
