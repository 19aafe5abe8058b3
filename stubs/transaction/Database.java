// Stand-in under an invented name: the wrapper app.widgets.MultiTypeHolder kind 2 (insertItem) builds
// around its input before handing it to the storage; no library identified from that one caller. It holds
// the input.
package transaction;

import input.Source;

public final class Database {
    public final Source source;

    public Database(Source source) {
        this.source = source;
    }
}
