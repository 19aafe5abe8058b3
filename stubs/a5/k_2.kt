// Stand-in under an invented name: a5.k_2 is Coil 3's Extras.Key as R8 left it (a = the default value
// read when neither the request nor the loader's defaults set the key); la/a_2.java (Coil's
// RequestService, merged into the app's class) reads the request's extras with these keys.
package a5

class k_2<T>(@JvmField val a: T)
