// Stand-in under an invented name: runtime's internal SlotTable (no public API); only its type is used.
package k1;

public class b2_2 {
}
