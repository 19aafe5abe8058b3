// Stand-in under an invented name: the argument of material3's internal MaterialDecoration member (no public API).
package app.material;

public interface DecorationState {
}
