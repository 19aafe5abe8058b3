// Stand-in under an invented name: foundation's internal hasSelection(registrar, selectableId).
package e1;

public final class q1_2 {
    private q1_2() {
    }

    public static boolean a(p1_2 registrar, long selectableId) {
        return registrar.subselections.contains(selectableId);
    }
}
