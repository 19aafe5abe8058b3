// Stand-in under an invented name: the image cropper's saved task state R8 merged into app.parcel.ParcelCreator (case 15 builds
// it from a parcel), kept as one Bundle (items.BundleState).
package tasks;

import android.os.Parcel;
import android.os.Parcelable;
import items.BundleState;

public final class CropTaskState extends BundleState {
    public static final Parcelable.Creator<CropTaskState> CREATOR = new app.parcel.ParcelCreator(15);

    public CropTaskState(Parcel source) {
        super(source);
    }
}
