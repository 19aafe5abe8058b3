// Stand-in under an invented name: Arrangement.Vertical as R8 named it where the callers hold an
// i0.f_2 (no members of its own).
package i0;

import androidx.compose.foundation.layout.Arrangement;

public interface f_2 extends Arrangement.Vertical {
}
