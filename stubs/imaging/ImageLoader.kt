// Stand-in for the loader MaterialDrawer's DrawerImageLoader makes when the app sets none (an
// AbstractDrawerImageLoader with nothing overridden; com.mikepenz:materialdrawer is not served): set
// (onImageLoaded) and cancel are the base's, so it loads no remote image.
package imaging

class ImageLoader : com.bumptech.glide.d_2() {
    // The base's cancel: nothing is in flight for this loader.
    override fun onReset() {
        onBind()
    }
}
