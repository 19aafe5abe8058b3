// Stand-in under a readable invented name: where and how a cropped image is saved, as app.parcel.
// ParcelCreator rebuilds it from a parcel (source uri, output uri, width, height, compress format by name).
// Written from that caller.
package crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropSaveOptions implements Parcelable {
    public final Uri source;
    public final Uri output;
    public final int width;
    public final int height;
    public final Bitmap.CompressFormat format;

    public CropSaveOptions(Uri source, Uri output, int width, int height, Bitmap.CompressFormat format) {
        this.source = source;
        this.output = output;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(source, flags);
        dest.writeParcelable(output, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(format.name());
    }

    public static final Creator<CropSaveOptions> CREATOR = new Creator<CropSaveOptions>() {
        @Override
        public CropSaveOptions createFromParcel(Parcel in) {
            return new CropSaveOptions(in.readParcelable(CropSaveOptions.class.getClassLoader()),
                    in.readParcelable(CropSaveOptions.class.getClassLoader()), in.readInt(), in.readInt(),
                    Bitmap.CompressFormat.valueOf(in.readString()));
        }

        @Override
        public CropSaveOptions[] newArray(int size) {
            return new CropSaveOptions[size];
        }
    };
}
