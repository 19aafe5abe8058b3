// Stand-in for MaterialDrawer's base drawer item (com.mikepenz:materialdrawer 9.x is not served) as the
// app reads it: a_3 = the item's identifier (the app gives its add-account entry -13).
package nh;

public class b_2 implements i_2 {
  public long a_3 = -1L;
}
