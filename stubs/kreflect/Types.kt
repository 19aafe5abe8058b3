// Stand-ins under invented names for Kotlin reflection types as the Kotlin code names them:
// kreflect.TypeReference = kotlin.reflect.KClass, kreflect.PropertyRef0 = kotlin.reflect.KProperty0.
package kreflect

typealias TypeReference = kotlin.reflect.KClass<*>

typealias PropertyRef0 = kotlin.reflect.KProperty0<*>
