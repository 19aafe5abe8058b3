/*
 * Builds objects back from an Android Parcel for a group of parcelable types, one creator class
 * shared by all of them. The integer type passed to the constructor chooses the branch in both
 * createFromParcel and newArray: codes 0 to 15 map to specific classes, and any other value builds
 * an AttachmentDescriptor. Some branches pass the parcel to the target's own Parcel constructor.
 * The others read each field here, so their read order must match what the matching writer emits.
 * The repeated encodings are booleans as ints, enums as constant names, and nullable values led by
 * a presence int.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fenbevex.calreno.db.entity.DraftAttachment;
import com.fenbevex.calreno.entity.Attachment;
import com.fenbevex.calreno.entity.NewPoll;

import model.Visibility;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import state.FlagParcelable;

import items.ParcelNameCount;
import items.ItemList;
import items.ParcelTextItem;
import items.ParcelStringItem;
import items.ParcelItem;

import cropper.CropResult;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView.CropCornerShape;
import com.canhub.cropper.CropImageView.CropShape;
import com.canhub.cropper.CropImageView.Guidelines;
import com.canhub.cropper.CropImageView.ScaleType;

import compose.ComposeOptions;

import crop.UriCropResult;
import crop.CropSaveOptions;
import crop.CropEmptyResult;
import crop.CropErrorResult;

import tasks.CropTaskState;

import holder.IntValueHolder;

import viewdata.AttachmentDescriptor;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction. Codes outside 0 to 15, including negative ones, fall to the
     * default branch of both switches.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.type) {
            case 0: {
                // The marker constructor leaves every field at zero or null, so the no-argument
                // defaults are set again here. Each of these five values is then overwritten by a
                // read below, so after a round trip only notParceledValue differs from the written
                // object, and it stays 0.
                BadgeState badgeState = new BadgeState(0);
                badgeState.maximum = 255;
                badgeState.maxNumber = -2;
                badgeState.maxCharacterCount = -2;
                badgeState.alpha = -2;
                badgeState.number = Boolean.TRUE;
                // These reads mirror BadgeState.writeToParcel line for line. If the two drift
                // apart, a cast on readSerializable fails with ClassCastException or a field
                // silently takes another field's value.
                badgeState.badgeResId = source.readInt();
                badgeState.backgroundColor = (Integer) source.readSerializable();
                badgeState.badgeTextColor = (Integer) source.readSerializable();
                badgeState.borderColor = (Integer) source.readSerializable();
                badgeState.horizontalOffset = (Integer) source.readSerializable();
                badgeState.verticalOffset = (Integer) source.readSerializable();
                badgeState.latestText = (Integer) source.readSerializable();
                badgeState.layoutHeight = (Integer) source.readSerializable();
                badgeState.maximum = source.readInt();
                badgeState.numberText = source.readString();
                badgeState.maxNumber = source.readInt();
                badgeState.maxCharacterCount = source.readInt();
                badgeState.alpha = source.readInt();
                // Both descriptions arrive as plain Strings, because the writer stored only their
                // text.
                badgeState.contentDescription = source.readString();
                badgeState.contentDescriptionNumber = source.readString();
                badgeState.badgeGravity = source.readInt();
                badgeState.paddingStart = (Integer) source.readSerializable();
                badgeState.paddingEnd = (Integer) source.readSerializable();
                badgeState.paddingTop = (Integer) source.readSerializable();
                badgeState.paddingBottom = (Integer) source.readSerializable();
                badgeState.contentDescriptionRes = (Integer) source.readSerializable();
                badgeState.horizontalOffsetWithText = (Integer) source.readSerializable();
                badgeState.verticalOffsetWithText = (Integer) source.readSerializable();
                badgeState.cornerRadius = (Integer) source.readSerializable();
                badgeState.minimum = (Integer) source.readSerializable();
                badgeState.dotSize = (Integer) source.readSerializable();
                badgeState.number = (Boolean) source.readSerializable();
                badgeState.layoutWidth = (Locale) source.readSerializable();
                badgeState.maxNumberText = (Boolean) source.readSerializable();
                badgeState.visible = (Integer) source.readSerializable();
                return badgeState;
            }
            case 1: {
                // The state byte is read only after the FlagParcelable(Parcel) constructor
                // returns, so it must follow whatever that constructor consumes. Any nonzero byte
                // gives true.
                FlagParcelable flagParcelable = new FlagParcelable(source);
                flagParcelable.state = source.readByte() != 0;
                return flagParcelable;
            }
            case 2:
                return new ParcelStringItem(source);
            case 3:
                return new ParcelItem(source);
            case 4: {
                // Reads the name before the int, the same order the writer must use.
                ParcelNameCount nameCount = new ParcelNameCount();
                nameCount.displayName = source.readString();
                nameCount.type = source.readInt();
                return nameCount;
            }
            case 5: {
                // currentName, extraNames and items are given starting values and then replaced by
                // the reads below. The result holds exactly what was parceled, including a null
                // list wherever createStringArrayList or createTypedArrayList finds a negative
                // length.
                ItemList itemList = new ItemList();
                itemList.currentName = null;
                itemList.extraNames = new ArrayList<>();
                itemList.items = new ArrayList<>();
                itemList.names = source.createStringArrayList();
                itemList.otherNames = source.createStringArrayList();
                // Typed arrays and lists carry no class name per element, so each element is built
                // by the named CREATOR and the element type cannot vary.
                itemList.stringItems = source.createTypedArray(ParcelStringItem.CREATOR);
                itemList.index = source.readInt();
                itemList.currentName = source.readString();
                itemList.extraNames = source.createStringArrayList();
                itemList.items = source.createTypedArrayList(ParcelItem.CREATOR);
                itemList.nameCounts = source.createTypedArrayList(ParcelNameCount.CREATOR);
                return itemList;
            }
            case 6:
                return new ParcelTextItem(source);
            case 7:
                // Java evaluates constructor arguments left to right, so the reads happen in the
                // order shown: two Uris, the exception, a float array, two Rects and two ints.
                return new CropResult((Uri) source.readParcelable(Uri.class.getClassLoader()), (Uri) source.readParcelable(Uri.class.getClassLoader()), (Exception) source.readSerializable(), source.createFloatArray(), (Rect) source.readParcelable(Rect.class.getClassLoader()), (Rect) source.readParcelable(Rect.class.getClassLoader()), source.readInt(), source.readInt());
            case 8: {
                // Each boolean in this branch is stored as an int, where any nonzero value means
                // true. Each enum is stored as its constant name, and valueOf throws
                // IllegalArgumentException on an unknown name and NullPointerException on null.
                boolean flag1 = source.readInt() != 0;
                boolean flag2 = source.readInt() != 0;
                CropShape cropShape = CropShape.valueOf(source.readString());
                CropCornerShape cornerShape = CropCornerShape.valueOf(source.readString());
                float floatValue1 = source.readFloat();
                float floatValue2 = source.readFloat();
                float floatValue3 = source.readFloat();
                Guidelines guidelines = Guidelines.valueOf(source.readString());
                ScaleType scaleType = ScaleType.valueOf(source.readString());
                boolean flag3 = source.readInt() != 0;
                boolean flag4 = source.readInt() != 0;
                boolean flag5 = source.readInt() != 0;
                int intValue1 = source.readInt();
                boolean flag6 = source.readInt() != 0;
                boolean flag7 = source.readInt() != 0;
                boolean flag8 = source.readInt() != 0;
                boolean flag9 = source.readInt() != 0;
                int intValue2 = source.readInt();
                float floatValue4 = source.readFloat();
                boolean flag10 = source.readInt() != 0;
                int intValue3 = source.readInt();
                int intValue4 = source.readInt();
                float floatValue5 = source.readFloat();
                int intValue5 = source.readInt();
                float floatValue6 = source.readFloat();
                float floatValue7 = source.readFloat();
                float floatValue8 = source.readFloat();
                int intValue6 = source.readInt();
                int intValue7 = source.readInt();
                float floatValue9 = source.readFloat();
                int intValue8 = source.readInt();
                int intValue9 = source.readInt();
                int intValue10 = source.readInt();
                int intValue11 = source.readInt();
                int intValue12 = source.readInt();
                int intValue13 = source.readInt();
                int intValue14 = source.readInt();
                int intValue15 = source.readInt();
                // The same text creator is used for both CharSequence values in this branch, so
                // spans written with TextUtils.writeToParcel survive.
                Parcelable.Creator<CharSequence> textCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
                CharSequence text1 = textCreator.createFromParcel(source);
                int intValue16 = source.readInt();
                Integer optionalInt1;
                // A nullable int is written as a presence int followed by the value only when
                // present. For example, 1 then 42 gives 42, while 0 gives null and consumes
                // nothing more.
                if (source.readInt() == 0) {
                    optionalInt1 = null;
                } else {
                    optionalInt1 = source.readInt();
                }
                Uri uri = (Uri) source.readParcelable(CropImageOptions.class.getClassLoader());
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.valueOf(source.readString());
                int intValue17 = source.readInt();
                int intValue18 = source.readInt();
                int intValue19 = source.readInt();
                // This enum is not read with valueOf. The name is mapped to a 1-based number and
                // later used as values()[requestSizeOption - 1]. For example, "RESIZE_FIT" gives 4
                // and then values()[3], so the mapping holds only while this list matches the
                // declared constant order.
                String requestSizeName = source.readString();
                if (requestSizeName == null) {
                    // A missing name fails here with NullPointerException before any comparison is
                    // made.
                    throw new NullPointerException("Name is null");
                }
                int requestSizeOption;
                if (requestSizeName.equals("NONE")) {
                    requestSizeOption = 1;
                } else if (requestSizeName.equals("SAMPLING")) {
                    requestSizeOption = 2;
                } else if (requestSizeName.equals("RESIZE_INSIDE")) {
                    requestSizeOption = 3;
                } else if (requestSizeName.equals("RESIZE_FIT")) {
                    requestSizeOption = 4;
                } else if (requestSizeName.equals("RESIZE_EXACT")) {
                    requestSizeOption = 5;
                } else {
                    String str = "No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions.";
                    str = str.concat(requestSizeName);
                    // An unknown name throws IllegalArgumentException with the bad name appended
                    // to the message text.
                    throw new IllegalArgumentException(str);
                }
                boolean flag11 = source.readInt() != 0;
                Rect rect = (Rect) source.readParcelable(CropImageOptions.class.getClassLoader());
                int intValue20 = source.readInt();
                boolean flag12 = source.readInt() != 0;
                boolean flag13 = source.readInt() != 0;
                boolean flag14 = source.readInt() != 0;
                int intValue21 = source.readInt();
                boolean flag15 = source.readInt() != 0;
                boolean flag16 = source.readInt() != 0;
                // This is the second CharSequence read through the text creator set up above.
                CharSequence text2 = textCreator.createFromParcel(source);
                int intValue22 = source.readInt();
                boolean flag17 = source.readInt() != 0;
                boolean flag18 = source.readInt() != 0;
                String string1 = source.readString();
                ArrayList<String> stringList = source.createStringArrayList();
                float floatValue10 = source.readFloat();
                int intValue23 = source.readInt();
                String string2 = source.readString();
                int intValue24 = source.readInt();
                // These four nullable ints use the same presence-int encoding as optionalInt1.
                Integer optionalInt2 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Integer optionalInt3 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Integer optionalInt4 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Integer optionalInt5 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                // The arguments are passed in read order. The only value converted from what was
                // read is the request size option, which is turned from its number into an enum
                // constant.
                return new CropImageOptions(flag1, flag2, cropShape, cornerShape, floatValue1, floatValue2, floatValue3, guidelines, scaleType, flag3, flag4, flag5, intValue1, flag6, flag7, flag8, flag9, intValue2, floatValue4, flag10, intValue3, intValue4, floatValue5, intValue5, floatValue6, floatValue7, floatValue8, intValue6, intValue7, floatValue9, intValue8, intValue9, intValue10, intValue11, intValue12, intValue13, intValue14, intValue15, text1, intValue16, optionalInt1, uri, compressFormat, intValue17, intValue18, intValue19, com.canhub.cropper.CropImageView.RequestSizeOptions.values()[requestSizeOption - 1], flag11, rect, intValue20, flag12, flag13, flag14, intValue21, flag15, flag16, text2, intValue22, flag17, flag18, string1, stringList, floatValue10, intValue23, string2, intValue24, optionalInt2, optionalInt3, optionalInt4, optionalInt5);
            }
            case 9: {
                String string1 = source.readString();
                // Uses the presence-int encoding: 0 gives null, otherwise the next int is the
                // value.
                Integer optionalInt = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                String string2 = source.readString();
                ArrayList<String> stringList1 = source.createStringArrayList();
                ArrayList<String> stringList2 = source.createStringArrayList();
                LinkedHashSet<String> stringSet;
                // A presence int of 0 gives a null set. Otherwise a count follows, then that many
                // strings. A count of 0 gives an empty set rather than null. LinkedHashSet keeps
                // the parceled order and drops repeated strings, so the set can end up smaller
                // than the count.
                if (source.readInt() == 0) {
                    stringSet = null;
                } else {
                    int size = source.readInt();
                    stringSet = new LinkedHashSet<>(size);
                    for (int index = 0; index != size; index++) {
                        stringSet.add(source.readString());
                    }
                }
                String string3 = source.readString();
                // Each nullable Visibility is a presence int, then the constant name only when
                // present.
                Visibility visibility1 = source.readInt() == 0 ? null : Visibility.valueOf(source.readString());
                Visibility visibility2 = source.readInt() == 0 ? null : Visibility.valueOf(source.readString());
                String string4 = source.readString();
                String string5 = source.readString();
                String string6 = source.readString();
                ArrayList<Attachment> attachments;
                // Uses the same presence-and-count layout as the string set. Each element is read
                // directly by Attachment.CREATOR with no per-element class name, so an element
                // that was written differently would break every read that follows it.
                if (source.readInt() == 0) {
                    attachments = null;
                } else {
                    int size = source.readInt();
                    attachments = new ArrayList<>(size);
                    for (int index = 0; index != size; index++) {
                        attachments.add(Attachment.CREATOR.createFromParcel(source));
                    }
                }
                ArrayList<DraftAttachment> draftAttachments;
                // Follows the same layout as attachments, with each element built by
                // DraftAttachment.CREATOR.
                if (source.readInt() == 0) {
                    draftAttachments = null;
                } else {
                    int size = source.readInt();
                    draftAttachments = new ArrayList<>(size);
                    for (int index = 0; index != size; index++) {
                        draftAttachments.add(DraftAttachment.CREATOR.createFromParcel(source));
                    }
                }
                String string7 = source.readString();
                // A nullable Boolean takes two ints: presence first, then the value, where any
                // nonzero value means true. Absence consumes only the first int.
                Boolean optionalFlag1 = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                // A presence int of 0 means no poll. Any other value means a NewPoll body follows.
                NewPoll poll = source.readInt() != 0 ? NewPoll.CREATOR.createFromParcel(source) : null;
                Boolean optionalFlag2 = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                String string8 = source.readString();
                String string9 = source.readString();
                // composeKind is an int, not an enum. An absent value gives 0, and the names map
                // to 1 to 4, so for example "EDIT_DRAFT" gives 3. ComposeOptions therefore
                // receives 0 to mean absent.
                int composeKind;
                if (source.readInt() == 0) {
                    composeKind = 0;
                } else {
                    String kindName = source.readString();
                    if (kindName == null) {
                        // A present flag with a null name fails here instead of being treated as
                        // absent.
                        throw new NullPointerException("Name is null");
                    }
                    if (kindName.equals("NEW")) {
                        composeKind = 1;
                    } else if (kindName.equals("EDIT_POSTED")) {
                        composeKind = 2;
                    } else if (kindName.equals("EDIT_DRAFT")) {
                        composeKind = 3;
                    } else if (kindName.equals("EDIT_SCHEDULED")) {
                        composeKind = 4;
                    } else {
                        String str10 = "No enum constant com.fenbevex.calreno.components.compose.ComposeActivity.ComposeKind.";
                        str10 = str10.concat(kindName);
                        throw new IllegalArgumentException(str10);
                    }
                }
                // Every value is passed in the order it was read, with composeKind as the numeric
                // code worked out above.
                return new ComposeOptions(string1, optionalInt, string2, stringList1, stringList2, stringSet, string3, visibility1, visibility2, string4, string5, string6, attachments, draftAttachments, string7, optionalFlag1, poll, optionalFlag2, string8, string9, composeKind);
            }
            case 10: {
                // The holder's constructor consumes its part of the parcel first. readValue then
                // reads a type tag before the value, so state can come back as null as well as an
                // Integer.
                IntValueHolder holder = new IntValueHolder(source);
                holder.state = (Integer) source.readValue(IntValueHolder.class.getClassLoader());
                return holder;
            }
            case 11:
                // As with CropResult, the arguments are read left to right: two Uris, two ints,
                // then the compress format's constant name.
                return new CropSaveOptions((Uri) source.readParcelable(CropSaveOptions.class.getClassLoader()), (Uri) source.readParcelable(CropSaveOptions.class.getClassLoader()), source.readInt(), source.readInt(), Bitmap.CompressFormat.valueOf(source.readString()));
            case 12:
                // One int is read and thrown away to keep the parcel position in step with the
                // writer. The shared singleton is returned instead of a new object.
                source.readInt();
                return CropEmptyResult.INSTANCE;
            case 13:
                // The exception travels by Java serialization, so it must be serializable on both
                // sides.
                return new CropErrorResult((Exception) source.readSerializable());
            case 14:
                return new UriCropResult((Uri) source.readParcelable(UriCropResult.class.getClassLoader()));
            case 15:
                // The whole read is handed to CropTaskState's Parcel constructor.
                return new CropTaskState(source);
            default:
                // Reached for any type outside 0 to 15. It reads an Attachment body, two strings,
                // and two ints used as booleans where nonzero means true, in argument order.
                return new AttachmentDescriptor(Attachment.CREATOR.createFromParcel(source), source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must map each type code to the same class as createFromParcel. Otherwise
        // Parcel.createTypedArray would be handed arrays of the wrong element type.
        switch (this.type) {
            case 0:
                // The new array holds only nulls. Parcel fills its slots afterwards using
                // createFromParcel.
                return new BadgeState[i];
            case 1:
                return new FlagParcelable[i];
            case 2:
                return new ParcelStringItem[i];
            case 3:
                return new ParcelItem[i];
            case 4:
                return new ParcelNameCount[i];
            case 5:
                return new ItemList[i];
            case 6:
                return new ParcelTextItem[i];
            case 7:
                return new CropResult[i];
            case 8:
                return new CropImageOptions[i];
            case 9:
return new ComposeOptions[i];
            case 10:
                return new IntValueHolder[i];
            case 11:
                return new CropSaveOptions[i];
            case 12:
return new CropEmptyResult[i];
            case 13:
                return new CropErrorResult[i];
            case 14:
                return new UriCropResult[i];
            case 15:
                return new CropTaskState[i];
            default:
                // As in createFromParcel, any code outside 0 to 15 falls here and gives an
                // AttachmentDescriptor array.
                return new AttachmentDescriptor[i];
        }
    }
}
