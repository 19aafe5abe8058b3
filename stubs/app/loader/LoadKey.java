// Stand-in under an invented name: ui-text FontWeight (weight 1..1000) as a typeface request
// carries it.
package app.loader;

public final class LoadKey {
    public final int weight;

    public LoadKey(int weight) {
        this.weight = weight;
    }
}
