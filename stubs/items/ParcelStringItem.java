// Stand-in under an invented name: a library's saved-state record R8 merged into app.parcel.ParcelCreator (case 2 builds
// it from a parcel), kept as one Bundle (items.BundleState).
package items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStringItem extends BundleState {
    public static final Parcelable.Creator<ParcelStringItem> CREATOR = new app.parcel.ParcelCreator(2);

    public ParcelStringItem(Parcel source) {
        super(source);
    }
}
