// Stand-in under an invented name: ui's internal NodeCoordinator (no public API); only its type is used.
package v2;

public class x0_2 {
}
