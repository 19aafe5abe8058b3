// Reaches the library members (private or package-private in the AARs the build links: appcompat
// 1.6.1, Material 1.4.0) that the minified app.animation.ActionAnimatorListener used directly: the
// animator fields its listeners clear and BottomSheetBehavior's setStateInternal.
package app.animation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class LibraryMembers {
    private LibraryMembers() {
    }

    public static Object get(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void call(Object target, Class<?> owner, String name, int value) {
        try {
            Method method = owner.getDeclaredMethod(name, int.class);
            method.setAccessible(true);
            method.invoke(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
