// Stand-in under an invented name: ui-text's FontFamilyResolverImpl(loader, interceptor) (internal,
// and FontFamily.Resolver is sealed; the public createFontFamilyResolver(context) builds the same): a
// Kotlin function under the class's name, so `k3.d_2(loader, interceptor)` returns the real resolver
// built around the loader (ld.f_2) and the font weight adjustment of the interceptor (k3.a_2).
package k3

import androidx.compose.ui.text.font.FontFamily

fun d_2(loader: ld.f_2, interceptor: a_2): FontFamily.Resolver = ld.f_2.resolver(loader, interceptor.a)
