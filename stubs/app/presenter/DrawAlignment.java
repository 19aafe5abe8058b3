// Stand-in under an invented name: the alignment app.flow.CompositeLambda case 4 applies after rendering
// (only DEFAULT is named); no library identified from that one caller.
package app.presenter;

public enum DrawAlignment {
    DEFAULT
}
