// Stand-in under an invented name: runtime-saveable's SaverScope as R8 named it where the callers hold
// a saver.Scope (no members of its own).
package saver;

public interface Scope extends androidx.compose.runtime.saveable.SaverScope {
}
