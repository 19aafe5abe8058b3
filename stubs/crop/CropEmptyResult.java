// Stand-in under a readable invented name: the crop outcome with no image (cancelled), a single instance,
// as app.parcel.ParcelCreator rebuilds it (one ignored int in the parcel). Written from that caller.
package crop;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropEmptyResult implements Parcelable {
    public static final CropEmptyResult INSTANCE = new CropEmptyResult();

    private CropEmptyResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int, as a Parcelize object writes it; the reader skips it.
        dest.writeInt(1);
    }

    public static final Creator<CropEmptyResult> CREATOR = new Creator<CropEmptyResult>() {
        @Override
        public CropEmptyResult createFromParcel(Parcel source) {
            source.readInt();
            return INSTANCE;
        }

        @Override
        public CropEmptyResult[] newArray(int size) {
            return new CropEmptyResult[size];
        }
    };
}
