package sorting;

import com.fenbevex.calreno.entity.StatusEdit;

import java.util.Comparator;

/**
 * The app's comparators that R8 merged into one class (a compareBy over one field each), chosen by kind.
 * Kind 14 orders the versions of a status's edit history by the time each was made, oldest first
 * (app.core.ActionContinuation case 10 sorts with it and then reverses the list). No other kind is called.
 */
public final class FieldComparator implements Comparator<Object> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((StatusEdit) first).createdAt.compareTo(((StatusEdit) second).createdAt);
    }
}
