// Stand-in for MaterialDrawer's DrawerImageLoader (com.mikepenz:materialdrawer, not served; see
// MaterialDrawerSliderView), as app.widgets.MultiTypeHolder's image holder (ImageHolder.applyTo) reads it:
// instance = the shared loader (made on first use), target = the image loader it hands on to, extra = the
// uri schemes that loader handles (http and https); others go to ImageView.setImageURI.
package app.dispatch2;

import java.util.Arrays;

public final class MultiDispatchHolder {
    public static MultiDispatchHolder instance;

    public final Object target;
    public Object extra;

    public MultiDispatchHolder(com.bumptech.glide.d_2 imageLoader) {
        target = imageLoader;
        extra = Arrays.asList("http", "https");
    }
}
