package viewdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbevex.calreno.entity.Attachment;

/**
 * An attachment as the media viewer receives it (extra "attachments" of ViewMediaActivity), from the callers'
 * new AttachmentDescriptor(attachment, statusId, statusUrl, sensitive, isRevealed). Its CREATOR is
 * app.parcel.ParcelCreator's default case.
 */
public final class AttachmentDescriptor implements Parcelable {
    public final Attachment attachment;
    public final String statusId;
    public final String statusUrl;
    public final boolean sensitive;
    public final boolean isRevealed;

    public static final Parcelable.Creator<AttachmentDescriptor> CREATOR = new app.parcel.ParcelCreator(16);

    public AttachmentDescriptor(Attachment attachment, String statusId, String statusUrl, boolean sensitive, boolean isRevealed) {
        this.attachment = attachment;
        this.statusId = statusId;
        this.statusUrl = statusUrl;
        this.sensitive = sensitive;
        this.isRevealed = isRevealed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order ParcelCreator reads it back: the attachment, the two strings, the two flags. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        attachment.writeToParcel(dest, flags);
        dest.writeString(statusId);
        dest.writeString(statusUrl);
        dest.writeInt(sensitive ? 1 : 0);
        dest.writeInt(isRevealed ? 1 : 0);
    }
}
