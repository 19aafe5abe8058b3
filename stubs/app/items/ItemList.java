// Stand-in under an invented name: the items app.flow.CompositeLambda case 4 hands its presenter; no
// library identified from that one caller, no member of it is read.
package app.items;

public interface ItemList {
}
