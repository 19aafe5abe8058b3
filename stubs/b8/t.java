// Thin interface under an invented name: b8.t is the one-method callback R8 made of a fragment-result
// listener without its request key, as the lambdas merged into app.ui.ListenerAdapter implement it:
// k(bundle) gets the result bundle (a chosen "visibility", or nothing to read).
package b8;

import android.os.Bundle;

public interface t {
    void k(Bundle bundle);
}
