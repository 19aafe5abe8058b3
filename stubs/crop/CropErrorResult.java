// Stand-in under a readable invented name: a crop outcome that failed with an error, as
// app.parcel.ParcelCreator rebuilds it from a parcel (the exception, serialized). Written from that caller.
package crop;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropErrorResult implements Parcelable {
    public final Exception error;

    public CropErrorResult(Exception error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(error);
    }

    public static final Creator<CropErrorResult> CREATOR = new Creator<CropErrorResult>() {
        @Override
        public CropErrorResult createFromParcel(Parcel source) {
            return new CropErrorResult((Exception) source.readSerializable());
        }

        @Override
        public CropErrorResult[] newArray(int size) {
            return new CropErrorResult[size];
        }
    };
}
