// Stand-in under an invented name: d9.a_2 is androidx.viewbinding.ViewBinding (viewbinding 8.2.2), named
// only as a supertype of the app's binding classes, which implement the real getRoot().
package d9;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
