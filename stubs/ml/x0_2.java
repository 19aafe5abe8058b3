// Stand-in under an invented name: ml.x0_2 is Retrofit's Utils (retrofit 2.11.0, package-private) as
// la.a_2 calls it: r = throwIfFatal.
package ml;

public final class x0_2 {
    private x0_2() {
    }

    public static void r(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
