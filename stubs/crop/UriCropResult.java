// Stand-in under a readable invented name: a crop outcome that succeeded with the cropped image's uri, as
// app.parcel.ParcelCreator rebuilds it from a parcel (one Uri). It is not in android-image-cropper 4.6.0;
// written from that caller.
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriCropResult implements Parcelable {
    public final Uri uri;

    public UriCropResult(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<UriCropResult> CREATOR = new Creator<UriCropResult>() {
        @Override
        public UriCropResult createFromParcel(Parcel source) {
            return new UriCropResult(source.readParcelable(UriCropResult.class.getClassLoader()));
        }

        @Override
        public UriCropResult[] newArray(int size) {
            return new UriCropResult[size];
        }
    };
}
