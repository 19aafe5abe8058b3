// Stand-in under an invented name: the pointer change a foundation text-handle drag callback gets (no
// members used here).
package app.input;

public class PointerChange {
}
