// Stand-in under an invented name: a runtime-internal source of composition trace frames (no public
// API): f(key) = the frames recorded for a group key (none here).
package l1;

import java.util.ArrayList;
import java.util.List;

public class k0_2 {
    public List f(Integer key) {
        return new ArrayList();
    }
}
