// Stand-in for MaterialDrawer's ProfileDrawerItem (com.mikepenz:materialdrawer 9.x is not served): one
// of the user's accounts in the drawer's account header (app.drawer.DrawerHost), as MainActivity makes
// it: the identifier is nh.b_2's a_3 (the account's row id), the name and the line under it.
package com.mikepenz.materialdrawer.model;

public class ProfileDrawerItem extends nh.b_2 {
  public final CharSequence name;
  public final CharSequence description;

  public ProfileDrawerItem(long identifier, CharSequence name, CharSequence description) {
    this.a_3 = identifier;
    this.name = name;
    this.description = description;
  }

  @Override
  public String toString() {
    return name + "\n" + description;
  }
}
