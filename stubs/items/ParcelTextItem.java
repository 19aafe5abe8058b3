// Stand-in under an invented name: a library's saved-state record R8 merged into app.parcel.ParcelCreator (case 6 builds
// it from a parcel), kept as one Bundle (items.BundleState).
package items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelTextItem extends BundleState {
    public static final Parcelable.Creator<ParcelTextItem> CREATOR = new app.parcel.ParcelCreator(6);

    public ParcelTextItem(Parcel source) {
        super(source);
    }
}
