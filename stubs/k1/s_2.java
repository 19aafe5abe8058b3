// Stand-in under an invented name: runtime's internal ComposerImpl state as R8 left it in fields (no
// public API; the public face of the composer is androidx.compose.runtime.Composer): M = the change
// list writer, G = the insert table, o = the node count overrides, v = the provider updates.
package k1;

import androidx.collection.MutableIntObjectMap;

public class s_2 {
    public final l1.b_2 M = new l1.b_2();
    public b2_2 G = new b2_2();
    public int[] o;
    public MutableIntObjectMap v;
}
