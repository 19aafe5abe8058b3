// Stand-in under an invented name: foundation's internal LazyListItemProviderImpl (no public API):
// the list state, its interval content, the item scope and the key-to-index map.
package k0;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class j_2 {
    public final t state;
    public final Object intervalContent;
    public final LazyItemScope itemScope;
    public final a1.u_2 keyIndexMap;

    public j_2(t state, Object intervalContent, LazyItemScope itemScope, a1.u_2 keyIndexMap) {
        this.state = state;
        this.intervalContent = intervalContent;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
