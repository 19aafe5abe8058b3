// Stand-in under an invented name: d2.d_2 is android's ComponentCallbacks2 as R8 named it (Coil's
// SystemCallbacks registers one), the real type itself.
package d2

typealias d_2 = android.content.ComponentCallbacks2
