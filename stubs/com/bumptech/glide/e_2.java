// Thin class under an invented name: com.bumptech.glide.e_2 is a bag of library statics R8 merged into
// one class (not Glide). Each member the code calls hands on to what it stands for:
//   s(b) / u(b, msg)   Guava Preconditions.checkState (u: Hilt's fragment-attach check, with its message)
//   j(b) / k(b, msg)   Guava Preconditions.checkArgument
//   n(index, size)     Guava Preconditions.checkElementIndex
//   e(list)            kotlin buildList's build() (collections.GrowableList)
//   u0(data)           WorkManager 2.9.1 Data.toByteArrayInternal (the workspec output column)
//   w0(source, options, animated)  Coil 3.0.4's internal ImageSource.toImageDecoderSourceOrNull: a direct
//                      ImageDecoder.Source only for a system file or asset/content/resource metadata; y9.n_2
//                      carries only its bytes, so none, and the caller (SwitchContinuation case 6) reads them
//   x0(kinds)          the app's own: the server's names of a set of notification kinds (NotificationChannelData),
//                      the exclude_types[] of a1.SuspendTask kind 3 (null for none)
// The bag's other members are not here.
package com.bumptech.glide;

import com.google.common.base.Preconditions;
import java.util.List;

public final class e_2 {
    private e_2() {}

    public static void s(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void u(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void j(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void k(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    public static int n(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static List<Object> e(collections.GrowableList list) {
        return list.build();
    }

    public static byte[] u0(androidx.work.Data data) {
        return androidx.work.Data.toByteArrayInternal(data);
    }

    public static android.graphics.ImageDecoder.Source w0(y9.n_2 source, la.n_2 options, boolean animated) {
        return null;
    }

    public static java.util.Set<String> x0(java.util.Set<?> kinds) {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (Object kind : kinds == null ? java.util.Set.of() : kinds) {
            names.add(app.coroutine.NotificationsViewModel.Companion.typeOf(
                    (com.fenbevex.calreno.components.systemnotifications.NotificationChannelData) kind));
        }
        return names.isEmpty() ? null : names;
    }
}
