// Stand-in under an invented name: a library's saved (name, number) pair R8 merged into
// app.parcel.ParcelCreator (case 4: the name, then the number), written back in that order.
package items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelNameCount implements Parcelable {
    public static final Parcelable.Creator<ParcelNameCount> CREATOR = new app.parcel.ParcelCreator(4);
    public String displayName;
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeInt(type);
    }
}
