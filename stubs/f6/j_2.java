// Stand-in under an invented name: f6.j_2 is androidx.paging.PagingConfig as R8 left its default-argument
// constructor: (pageSize, initialLoadSize, $default mask), the other arguments dropped. This thin class
// builds the real PagingConfig with the same arguments and holds it for z7.t0_2.
package f6;

import androidx.paging.PagingConfig;

public final class j_2 {
    /** The real PagingConfig. */
    public final PagingConfig config;

    /**
     * mask bits as Kotlin's: 1 pageSize, 2 prefetchDistance, 4 enablePlaceholders, 8 initialLoadSize,
     * 16 maxSize, 32 jumpThreshold (a set bit takes the default). The arguments R8 dropped were the
     * defaults (prefetchDistance = pageSize, placeholders enabled, no maximum size, no jump threshold);
     * initialLoadSize is used unless bit 8 is set (then 3 pages, the default).
     */
    public j_2(int pageSize, int initialLoadSize, int mask) {
        config = (mask & 8) == 0
                ? new PagingConfig(pageSize, pageSize, true, initialLoadSize)
                : new PagingConfig(pageSize);
    }
}
