// Stand-in under an invented name: PaddingValues as R8 named it where the callers hold a
// layout.PaddingSpec (no members of its own).
package layout;

public interface PaddingSpec extends androidx.compose.foundation.layout.PaddingValues {
}
