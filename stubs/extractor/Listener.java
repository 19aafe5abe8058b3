// Stand-in under an invented name: an interface app.widgets.MultiTypeHolder declares it implements; no
// library identified and none of its members is named anywhere (the class's overrides all belong to its
// other interfaces).
package extractor;

public interface Listener {
}
