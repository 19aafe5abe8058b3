// Stand-in under an invented name: foundation's internal AndroidEdgeEffectOverscrollFactory
// (context, density, glow colour, glow draw padding), the default of LocalOverscrollFactory
// (app.core.ActionDispatcher kind 4). Its effects come from the real (internal) factory;
// glowColor(configuration) reads OverscrollConfiguration.glowColor (Java can't call
// getGlowColor-0d7_KjU).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.status

import android.content.Context
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density

class ScrollKey(
    private val context: Context,
    private val density: Density,
    private val glowColor: Long,
    private val drawPadding: PaddingValues,
) : OverscrollFactory {

    /**
     * Unlike the real factory, this one builds its delegate lazily, on the first
     * createOverscrollEffect call, through the private constructor that takes the colour as a raw
     * Long plus a null marker; any reflection failure surfaces only then.
     */
    private val real: OverscrollFactory by lazy {
        val type = Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory")
        val constructor = type.getDeclaredConstructor(
            Context::class.java,
            Density::class.java,
            Long::class.javaPrimitiveType,
            PaddingValues::class.java,
            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        )
        constructor.isAccessible = true
        constructor.newInstance(context, density, glowColor, drawPadding, null) as OverscrollFactory
    }

    override fun createOverscrollEffect(): OverscrollEffect = real.createOverscrollEffect()

    override fun equals(other: Any?): Boolean =
        other is ScrollKey && other.context == context && other.density == density &&
            other.glowColor == glowColor && other.drawPadding == drawPadding

    override fun hashCode(): Int =
        ((context.hashCode() * 31 + density.hashCode()) * 31 + glowColor.hashCode()) * 31 + drawPadding.hashCode()

    companion object {
        @JvmStatic
        fun glowColor(configuration: OverscrollConfiguration): Long = configuration.glowColor.value.toLong()
    }
}
