// Stand-in for MaterialDrawer's profile type (IProfile; com.mikepenz:materialdrawer 9.x is not served)
// as the app's account-click handler receives it: one account shown in the drawer's account header.
package nh;

public interface i_2 {
}
