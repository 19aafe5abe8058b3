// Stand-in under an invented name: the class R8 made the shared superclass of some small app and
// library classes and the holder of merged statics (AppCompatResources.getDrawable,
// ViewTreeLifecycleOwner get/set, for files still out of the build). ui.backhandler.BackHandlerInfo
// extends it and reads nothing from it, so it holds nothing yet.
package common;

public abstract class SharedBase {
}
