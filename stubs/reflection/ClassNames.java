// Stand-in under an invented name: reflection.ClassNames.of is kotlin.jvm.JvmClassMappingKt
// .getKotlinClass (a Java class as a KClass).
package reflection;

public final class ClassNames {
    private ClassNames() {
    }

    public static kotlin.reflect.KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
