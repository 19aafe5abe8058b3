// Stand-in under an invented name: a library's saved-state record R8 merged into app.parcel.ParcelCreator (case 3 builds
// it from a parcel), kept as one Bundle (items.BundleState).
package items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItem extends BundleState {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new app.parcel.ParcelCreator(3);

    public ParcelItem(Parcel source) {
        super(source);
    }
}
