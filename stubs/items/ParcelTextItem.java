// Stand-in under an invented name: a library's saved-state record R8 merged into app.parcel.ParcelCreator
// (case 6 builds it from a parcel). Its fields are not read by the app: it keeps them as one Bundle, read and
// written back in the same order.
package items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelTextItem implements Parcelable {
    public static final Parcelable.Creator<ParcelTextItem> CREATOR = new app.parcel.ParcelCreator(6);
    public final Bundle state;

    public ParcelTextItem(Parcel source) {
        state = source.readBundle(ParcelTextItem.class.getClassLoader());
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
