// Stand-in under an invented name: material3's internal FadeInFadeOutState of the snackbar host
// (a = the current key, b = the animated items, c = the recompose scope to invalidate).
package app.compose2;

import java.util.ArrayList;
import java.util.List;

public final class i2_2 {
    public Object a;
    public final List<Object> b = new ArrayList<>();
    public k1.q1_2 c;
}
