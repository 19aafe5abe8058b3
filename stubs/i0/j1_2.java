// Stand-in under an invented name: foundation-layout's WindowInsetsHolder as its view listener is counted:
// t = number of users, u = the insets listener installed on the view.
package i0;

public final class j1_2 {
    public int t;
    public final l0_2 u = new l0_2(this);
}
