// Stand-in under an invented name: foundation's internal LazyGridItemProviderImpl (state,
// interval content and key-index map).
package m0;

import app.core.u_2;

public final class e_2 {
    public final t state;
    public final d_2 intervalContent;
    public final u_2 keyIndexMap;

    public e_2(t state, d_2 intervalContent, u_2 keyIndexMap) {
        this.state = state;
        this.intervalContent = intervalContent;
        this.keyIndexMap = keyIndexMap;
    }
}
