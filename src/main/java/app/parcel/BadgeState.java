/*
 * Holds badge display settings, most of them as nullable boxed values, and writes them into an
 * Android Parcel. Reading is done by ParcelCreator with type 0, which reads the fields back in the
 * same order they are written here. The no-argument constructor sets the defaults. The int
 * constructor leaves every field at zero or null, and the creator sets the same defaults before it
 * reads.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState implements Parcelable {
    /**
     * Type code 0 sends both createFromParcel and newArray in ParcelCreator to their BadgeState
     * branch.
     */
    public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelCreator(0);

    public int alpha;

    public Integer backgroundColor;

    public int badgeGravity;

    public int badgeResId;

    public Integer badgeTextColor;

    public Integer borderColor;

    public Integer cornerRadius;

    public CharSequence contentDescription;

    public Integer contentDescriptionRes;

    public CharSequence contentDescriptionNumber;

    public Integer dotSize;

    public Integer horizontalOffset;

    public Integer horizontalOffsetWithText;

    public Integer latestText;

    public Integer layoutHeight;

    public Locale layoutWidth;

    public int maxCharacterCount;

    public int maxNumber;

    public int maximum;

    public Integer minimum;

    public Boolean number;

    public String numberText;

    public Integer paddingStart;

    public Integer paddingEnd;

    public Integer paddingTop;

    public Integer paddingBottom;

    public Integer verticalOffset;

    public Integer verticalOffsetWithText;

    public Integer visible;

    public Boolean maxNumberText;

    // Not written to the parcel.
    public int notParceledValue;

    /**
     * The type-0 branch of ParcelCreator repeats these same five assignments, so a default changed
     * here must also be changed there.
     */
    public BadgeState() {
        maximum = 255;
        maxNumber = -2;
        maxCharacterCount = -2;
        alpha = -2;
        number = Boolean.TRUE;
    }

    // Leaves every field at its zero value; the creator fills them in itself.
    public BadgeState(int marker) {}

    @Override
    public final int describeContents() {
        // Returns 0 because nothing written below is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. ParcelCreator case 0 reads exactly this
        // sequence, so inserting, removing or reordering a line here without doing the same there
        // shifts every later read. Boxed fields go through writeSerializable so that a null value
        // comes back as null.
        dest.writeInt(this.badgeResId);
        dest.writeSerializable(this.backgroundColor);
        dest.writeSerializable(this.badgeTextColor);
        dest.writeSerializable(this.borderColor);
        dest.writeSerializable(this.horizontalOffset);
        dest.writeSerializable(this.verticalOffset);
        dest.writeSerializable(this.latestText);
        dest.writeSerializable(this.layoutHeight);
        dest.writeInt(this.maximum);
        dest.writeString(this.numberText);
        dest.writeInt(this.maxNumber);
        dest.writeInt(this.maxCharacterCount);
        dest.writeInt(this.alpha);
        // Only plain text is written. Null stays null, but any spans on a styled CharSequence are
        // lost, and it comes back as a String.
        CharSequence charSequence = this.contentDescription;
        dest.writeString(charSequence != null ? charSequence.toString() : null);
        CharSequence charSequence2 = this.contentDescriptionNumber;
        dest.writeString(charSequence2 != null ? charSequence2.toString() : null);
        dest.writeInt(this.badgeGravity);
        dest.writeSerializable(this.paddingStart);
        dest.writeSerializable(this.paddingEnd);
        dest.writeSerializable(this.paddingTop);
        dest.writeSerializable(this.paddingBottom);
        dest.writeSerializable(this.contentDescriptionRes);
        dest.writeSerializable(this.horizontalOffsetWithText);
        dest.writeSerializable(this.verticalOffsetWithText);
        dest.writeSerializable(this.cornerRadius);
        dest.writeSerializable(this.minimum);
        dest.writeSerializable(this.dotSize);
        dest.writeSerializable(this.number);
        dest.writeSerializable(this.layoutWidth);
        dest.writeSerializable(this.maxNumberText);
        dest.writeSerializable(this.visible);
    }

}
