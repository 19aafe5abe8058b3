// Stand-ins under invented names for Coil 3 (3.0.4) size types as la/a_2.java (Coil's RequestService,
// merged into the app's class) names them: ma.h = Size (a = width, b = height, in pixels; null =
// undefined), ma.f_2 = Scale.
package ma

class h(@JvmField val a: Int?, @JvmField val b: Int?)

enum class f_2 { FILL, FIT }
