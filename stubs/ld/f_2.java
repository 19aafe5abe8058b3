// Stand-in under an invented name: ui-text's AndroidFontLoader (internal) as R8 left it in the app:
// merged into a class with a kind (a; 23 here), without the context it kept, so it loads no font
// itself (system and generic families never reach the loader). resolver(loader, adjustment) builds
// what the public createFontFamilyResolver(context) builds: a FontFamilyResolverImpl around the loader
// and an AndroidFontResolveInterceptor, with its default caches and adapters (used by k3.d_2).
package ld;

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontFamilyResolverKt;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public final class f_2 implements PlatformFontLoader {
    public final int a;

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object loadBlocking(Font font) {
        throw new IllegalArgumentException("Unknown font type: " + font);
    }

    @Override
    public Object awaitLoad(Font font, Continuation<Object> continuation) {
        throw new IllegalArgumentException("Unknown font type: " + font);
    }

    @Override
    public Object getCacheKey() {
        return null;
    }

    public static FontFamily.Resolver resolver(f_2 loader, int fontWeightAdjustment) {
        return new FontFamilyResolverImpl(
                loader,
                new AndroidFontResolveInterceptor(fontWeightAdjustment),
                FontFamilyResolverKt.getGlobalTypefaceRequestCache(),
                new FontListFontFamilyTypefaceAdapter(
                        FontFamilyResolverKt.getGlobalAsyncTypefaceCache(), EmptyCoroutineContext.INSTANCE),
                new PlatformFontFamilyTypefaceAdapter());
    }
}
