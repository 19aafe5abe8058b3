// Stand-in under an invented name: ui's GlobalPositionAwareModifierNode, an interface (nodes extend
// v2.m / w1.q_2 and implement it); i = onGloballyPositioned, with the coordinator (v2.x0_2) R8 typed.
package v2;

public interface p_2 {
    void i(x0_2 coordinates);
}
