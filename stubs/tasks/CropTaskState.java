// Stand-in under an invented name: the image cropper's saved task state R8 merged into
// app.parcel.ParcelCreator (case 15 builds it from a parcel). The app reads none of it: it keeps it as one
// Bundle, read and written back in the same order.
package tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropTaskState implements Parcelable {
    public static final Parcelable.Creator<CropTaskState> CREATOR = new app.parcel.ParcelCreator(15);
    public final Bundle state;

    public CropTaskState(Parcel source) {
        state = source.readBundle(CropTaskState.class.getClassLoader());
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
