// Thin class under an invented name: androidx.tracing 1.0.0's TraceApi29Impl (package-private) as Glide's
// tracing in app.gesture.ActionCallback reaches it from API 29: b(name, cookie) = endAsyncSection, handed on to
// the platform's android.os.Trace.endAsyncSection.
package z8;

public final class a_2 {
    private a_2() {
    }

    public static void b(String methodName, int cookie) {
        android.os.Trace.endAsyncSection(methodName, cookie);
    }
}
