// Thin class under an invented name: com.bumptech.glide.c_2 is a bag of library statics R8 merged into
// one class (not Glide). Each member the code calls hands on to what it stands for:
//   Y(items)            kotlin listOf(vararg)
//   m(items)            kotlin arrayListOf(vararg) (Compose's savers build their lists with it)
//   J0()                kotlin throwIndexOverflow
//   U(x) / M(x)         Guava's DoubleUtils isFinite / getSignificand (package-private there)
//   D(size)             Compose Size.center (packed floats in, packed Offset out)
//   c(keyCode)          Compose Key(nativeKeyCode), the packed key
//   M0(name), n, k, Q   androidx.tracing Trace: truncatedTraceSectionLabel, the cached asyncTraceEnd
//                       Method, TRACE_TAG_APP, handleException (its members are private there)
//   v(context)          emoji2 1.3.0 DefaultEmojiCompatConfig.create, as a fontprovider.FontConfig
//   w() / p(set) / o(set, x)  kotlin buildSet's createSetBuilder / build, and Iterable.indexOf (si.StringSet)
//   C0(item, res)       MaterialDrawer's nameRes setter: the item's name from a string resource
//                       (app.draweritems.DrawerItemBuilder, the drawer stand-in)
//   z(text, emojis) / L0(emojis)  the app's emoji text helpers: app.util.EmojiText emojiText /
//                       emojiInlineContent (a text with its custom emojis inline, and their images)
// The bag's other members are not here.
package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static Method n;
    public static long k = traceTagApp();

    private c_2() {}

    @SafeVarargs
    public static <T> List<T> Y(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> m(T... items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.text.AnnotatedString z(String text, List emojis, androidx.compose.runtime.Composer composer,
            int changed) {
        return app.util.EmojiText.emojiText(text, emojis, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Map L0(List emojis, androidx.compose.runtime.Composer composer) {
        return app.util.EmojiText.emojiInlineContent(emojis, composer, 0);
    }

    public static void J0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static boolean U(double x) {
        return Math.getExponent(x) <= Double.MAX_EXPONENT;
    }

    public static long M(double x) {
        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x) & 0x000FFFFFFFFFFFFFL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x0010000000000000L;
    }

    public static long D(long packedSize) {
        float halfWidth = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) / 2.0f;
        return ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
    }

    public static long c(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    public static String M0(String sectionName) {
        return sectionName.length() <= 127 ? sectionName : sectionName.substring(0, 127);
    }

    public static void Q(Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call asyncTraceEnd via reflection", exception);
    }

    private static long traceTagApp() {
        try {
            return Trace.class.getField("TRACE_TAG_APP").getLong(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 1L << 12;
        }
    }

    /** The system emoji font provider's request, as DefaultEmojiCompatConfig finds it; null when none. */
    public static fontprovider.FontConfig v(Context context) {
        PackageManager packageManager = context.getPackageManager();
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper helper = Build.VERSION.SDK_INT >= 28
                ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : helper.queryIntentContentProviders(packageManager, intent, 0)) {
            ProviderInfo provider = helper.getProviderInfo(info);
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                List<byte[]> signatures = new ArrayList<>();
                for (Signature signature : helper.getSigningSignatures(packageManager, provider.packageName)) {
                    signatures.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", Collections.singletonList(signatures));
                return new fontprovider.FontConfig(context, request);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                return null;
            }
        }
        return null;
    }

    public static si.StringSet w() {
        return new si.StringSet(kotlin.collections.SetsKt.createSetBuilder());
    }

    public static si.StringSet p(si.StringSet names) {
        return new si.StringSet(kotlin.collections.SetsKt.build(names.set));
    }

    public static <T> int o(Iterable<? extends T> items, T item) {
        return kotlin.collections.CollectionsKt.indexOf(items, item);
    }

    public static void C0(app.draweritems.DrawerItemBuilder item, int nameRes) {
        item.name = new app.strings.StringHolder(nameRes);
    }
}
