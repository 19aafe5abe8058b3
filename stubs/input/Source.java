// Stand-in under an invented name: the input app.widgets.MultiTypeHolder kind 2 (insertItem) hands to its
// storage wrapped in a transaction.Database; no library identified from that one caller, no member of it
// is called.
package input;

public interface Source {
}
