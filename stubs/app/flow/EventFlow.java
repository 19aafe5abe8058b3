// Stand-in under an invented name: the argument of material3's internal MaterialContent member (no public API).
package app.flow;

public interface EventFlow {
}
