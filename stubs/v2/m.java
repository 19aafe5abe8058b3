// Stand-in under an invented name: ui's DelegatingNode (x = its first delegate); internal in ui.
package v2;

public abstract class m extends w1.q_2 {
    public w1.q_2 x;
}
