// Stand-in: the shape the library saved-state records R8 merged into app.parcel.ParcelCreator share here
// (items.ParcelItem, ParcelStringItem, ParcelTextItem, tasks.CropTaskState). The app reads none of their
// fields: each keeps them as one Bundle, read and written back in the same order.
package items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleState implements Parcelable {
    public final Bundle state;

    protected BundleState(Parcel source) {
        state = source.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(state);
    }
}
