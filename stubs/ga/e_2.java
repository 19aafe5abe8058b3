// Stand-in under an invented name: ui's VelocityTracker as R8 left its fields (no public API for
// them): b = the x tracker, c = the y tracker, a = the last move time.
package ga;

public class e_2 {
    public long a;
    public final q2.b_2 b = new q2.b_2();
    public final q2.b_2 c = new q2.b_2();
}
