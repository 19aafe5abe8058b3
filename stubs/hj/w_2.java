// Stands for kotlin.jvm.internal.Reflection under its invented name: a = getOrCreateKotlinClass,
// b = nullableTypeOf(class), d = typeOf(class), e = typeOf(List<projection>), c =
// nullableTypeOf(List<projection>).
package hj;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class w_2 {
    private w_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType b(Class type) {
        return Reflection.nullableTypeOf(type);
    }

    public static KType d(Class type) {
        return Reflection.typeOf(type);
    }

    public static KType e(KTypeProjection element) {
        return Reflection.typeOf(List.class, element);
    }

    public static KType c(KTypeProjection element) {
        return Reflection.nullableTypeOf(List.class, element);
    }
}
