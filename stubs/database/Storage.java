// Stand-in under an invented name: the storage app.widgets.MultiTypeHolder kind 2 wraps (insertItem hands
// it the wrapped input, a type and a length); no library identified from that one caller.
package database;

import transaction.Database;

public interface Storage {
    void store(Database input, int type, int length);
}
