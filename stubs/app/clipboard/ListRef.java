// Stand-in under an invented name: one of the values app.flow.CompositeLambda case 3 (a DisposableEffect
// body) binds to its item; no library identified from that one caller, no member of it is read.
package app.clipboard;

public interface ListRef {
}
