// Stand-in under an invented name: hj.f_2 is kotlin.reflect.KClass as the Kotlin code names it (the
// instances come from kotlin.jvm.internal.Reflection, so the name points at the real type).
package hj

typealias f_2 = kotlin.reflect.KClass<*>
