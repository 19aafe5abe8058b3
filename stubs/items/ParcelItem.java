// Stand-in under an invented name: a library's saved-state record R8 merged into app.parcel.ParcelCreator
// (case 3 builds it from a parcel). Its fields are not read by the app: it keeps them as one Bundle, read and
// written back in the same order.
package items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new app.parcel.ParcelCreator(3);
    public final Bundle state;

    public ParcelItem(Parcel source) {
        state = source.readBundle(ParcelItem.class.getClassLoader());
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
