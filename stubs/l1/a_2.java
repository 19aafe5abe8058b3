// Stand-in under an invented name: runtime's internal ChangeList (no public API); only its type is used.
package l1;

public class a_2 {
}
