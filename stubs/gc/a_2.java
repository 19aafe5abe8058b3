// Thin interface under an invented name: gc.a_2 is a supplier (one-method factory) as the byte-buffer
// case merged into app.ui.ListenerAdapter implements it: i() makes a new cb.j_2 source.
package gc;

public interface a_2 {
    cb.j_2 i();
}
