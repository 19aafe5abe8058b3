// Helper for the stand-in c_2: hands Kotlin the BoxScope that BoxWithConstraints' scope delegates to
// (BoxScopeInstance is internal to foundation-layout, which Kotlin can't reach; Java can).
package androidx.compose.foundation.layout;

public final class c_2Box {
    private c_2Box() {
    }

    public static BoxScope box() {
        return BoxScopeInstance.INSTANCE;
    }
}
