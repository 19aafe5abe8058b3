// Stand-in under an invented name: a library's saved list state R8 merged into app.parcel.ParcelCreator
// (case 5 reads: two string lists, the ParcelStringItem array, an index, a name, a string list, then the
// ParcelItem and ParcelNameCount lists), written back in that order.
package items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemList implements Parcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new app.parcel.ParcelCreator(5);
    public ArrayList<String> names;
    public ArrayList<String> otherNames;
    public ParcelStringItem[] stringItems;
    public int index;
    public String currentName;
    public ArrayList<String> extraNames;
    public ArrayList<ParcelItem> items;
    public ArrayList<ParcelNameCount> nameCounts;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(names);
        dest.writeStringList(otherNames);
        dest.writeTypedArray(stringItems, flags);
        dest.writeInt(index);
        dest.writeString(currentName);
        dest.writeStringList(extraNames);
        dest.writeTypedList(items);
        dest.writeTypedList(nameCounts);
    }
}
