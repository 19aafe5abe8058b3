// Stand-in under an invented name: a library's saved view state R8 left with one flag byte after the
// superclass's state (app.parcel.ParcelCreator case 1 reads it: the super state, then the flag). Nothing in
// the app builds one; it is written back in the order the creator reads it.
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class FlagParcelable extends AbsSavedState {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new app.parcel.ParcelCreator(1);
    public boolean state;

    public FlagParcelable(Parcel source) {
        super(source, FlagParcelable.class.getClassLoader());
    }

    public FlagParcelable(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (state ? 1 : 0));
    }
}
