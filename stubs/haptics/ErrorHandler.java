// Stand-in under an invented name: ui's HapticFeedback as R8 left it: report(type) =
// performHapticFeedback(HapticFeedbackType(type)) (Java can't call performHapticFeedback-CdsT49E).
package haptics;

public abstract class ErrorHandler {
    public abstract void report(int type);
}
