// Stand-in under an invented name: Arrangement.Horizontal as R8 named it where the callers hold an
// i0.d_2 (no members of its own).
package i0;

import androidx.compose.foundation.layout.Arrangement;

public interface d_2 extends Arrangement.Horizontal {
}
