package app.util

import androidx.compose.runtime.Composer

/**
 * The restart lambda that a compiled composable hands its recompose scope when that lambda is a case
 * of a merged class (a class of kinds) not yet in the build: made by reflection from the class's
 * 5-argument constructor (first, second, third, variant, kind), so the composable compiles without
 * the class. Null while the class is out; the caller then leaves the scope as it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun restartLambda(className: String, first: Any?, second: Any?, third: Any?, variant: Int, kind: Int): ((Composer, Int) -> Unit)? {
    val type = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        return null
    }
    val constructor = type.getConstructor(Any::class.java, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    return constructor.newInstance(first, second, third, variant, kind) as (Composer, Int) -> Unit
}
