/*
 * Pairs an activity's integer result code with an optional Intent and makes the pair parcelable.
 * The code is written first, then a presence flag, then the Intent's own contents; unparceling
 * goes through CREATOR.
 */
package result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * Contains information about an activity result.
 */
public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new ParcelCreator(26);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{resultCode=");
        int code = this.resultCode;
        // -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its number, e.g. 3
        // prints "3".
        sb.append(code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0/1 flag lets a reader tell a null Intent apart, and the Intent body follows only
        // when the flag is 1.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
