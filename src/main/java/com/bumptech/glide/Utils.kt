/*
 * Gathers unrelated top-level helpers: array splicing and bit-field utilities, two composable
 * functions written directly against the Composer, Android helpers for permissions, displays,
 * density, crop file URIs and edge effects, and string builders for poll labels, lenient templates
 * and relationship-severance notices. The functions share no mutable state, and each works only on
 * its arguments and the Android or Compose services it is given. The composables rely on the
 * Composer seeing the same sequence of group, changed and remembered-value calls on every pass, so
 * that order must be kept when editing them. The file-level opt-in permits the internal Compose
 * runtime APIs those composables call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import kotlin.coroutines.CoroutineContext
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewParent
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import buffers.ResultHolder
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.RelationshipSeveranceEvent
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import components.ComponentHolder
import components.WrappedComponentHolder
import coroutines.TaskScope
import density.DensityScale
import density.LinearFontScale
import app.dispatch.ActionDispatcher
import drawer.DrawerItem
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import events.SeveranceType
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import fontscale.FontScaleConverters
import formatting.AccountList
import foundation.CanvasRestartLambda
import androidx.compose.foundation.OverscrollEffect
import functions.Block1
import functions.Block2
import geometry.BoundsRect
import geometry.OffsetMath
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.GraphicsContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger
import jvm.ClassTypeReference
import kreflect.DrawableLoader
import kreflect.PropertyRef0
import kreflect.TypeReference
import androidx.compose.foundation.layout.PaddingValues
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement
import lazyitems.ItemProviderLambda
import lazylayout.LayoutMeasurePolicy
import lazylayout.LayoutSemanticState
import lazylayout.LazyLayouts
import lazylayout.StickyPlacement
import lazylayout.StickyPlacements
import lazylist.BeyondBoundsState
import lazylist.ListRestartLambda
import lazylist.ListState
import lazylist.MeasurePolicyImpl
import lazylist.SemanticState
import lazylist.VisibleRange
import math.Rounding
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import references.BoundPropertyReference
import references.StateLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.State
import runtime.RuntimeFunctions
import androidx.compose.runtime.structuralEqualityPolicy
import shapes.Hits
import sources.ActionContext
import com.google.android.material.color.MaterialColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

const val FLAG_F = 0

const val FLAG_E = 0

const val FLAG_D = 0

const val FLAG_C = 0

const val FLAG_B = 0

const val FLAG_A = 0

/**
 * Reads a five-bit field by shifting i right by mask bits and keeping the low five. For i = 320
 * and mask = 5, 320 shr 5 = 10 and 10 and 31 = 10. Kotlin infix calls bind left to right, so the
 * shift happens before the mask.
 */
fun extractBits(i: Int, mask: Int): Int {
    return i shr mask and 31
}

/**
 * Returns a new array two longer, with elem1 and elem2 inserted at idx and every later element
 * moved right by two. For [a, b, c] and idx 1 the result is [a, elem1, elem2, b, c]. idx must lie
 * in 0..xs.size, or copyInto throws.
 */
fun <A : Any?, B : Any?> concatArrays(xs: Array<out A>, idx: Int, elem1: B, elem2: B): Array<Any?> {
    val res = arrayOfNulls<Any?>(xs.size + 2)
    xs.copyInto(res, 0, 0, idx)
    xs.copyInto(res, idx + 2, idx, xs.size)
    res[idx] = elem1
    res[idx + 1] = elem2
    return res
}

/**
 * Returns a copy without the elements at idx and idx + 1. For [a, b, c, d] and idx 1 the result is
 * [a, d]. idx + 2 must not exceed xs.size.
 */
fun <A> removeTwo(idx: Int, xs: Array<out A>): Array<Any?> {
    val res = arrayOfNulls<Any?>(xs.size - 2)
    xs.copyInto(res, 0, 0, idx)
    xs.copyInto(res, idx, idx + 2, xs.size)
    return res
}

/**
 * Returns a copy without the element at idx, so [a, b, c] with idx 0 gives [b, c]. An empty xs
 * gives a negative array size and throws.
 */
fun <A> removeOne(idx: Int, xs: Array<out A>): Array<Any?> {
    val res = arrayOfNulls<Any?>(xs.size - 1)
    xs.copyInto(res, 0, 0, idx)
    xs.copyInto(res, idx, idx + 1, xs.size)
    return res
}

/**
 * Composes a vertical lazy layout. It builds dirty bit words for the parameters and skips the body
 * when the Composer reports nothing changed. Otherwise it remembers an item provider, a semantic
 * state, a coroutine scope and a measure policy, each rebuilt only when its own keys change, and
 * passes them with a chained modifier to LazyLayouts.layout. At the end it registers a restart
 * lambda that calls this function again with the same arguments.
 */
fun PagerLayout(
    changed: Int,
    changed1: Int,
    overscroll: OverscrollEffect,
    flingBehavior: FlingBehavior,
    content: Block1,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    state: ListState,
    composer: Composer,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier,
    userScrollEnabled: Boolean,
) {
    composer.startRestartGroup(924924659)
    // Each parameter owns a slot of bits in changed. When the caller left a slot's upper bits
    // clear, the Composer compares the argument with the last one and stores 4 if it differs or 2
    // if it is equal. modifier uses bits 1 and 2, so with changed = 0 and a new modifier, dirty
    // becomes 4.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Each following slot sits three bits higher: state at 16/32, contentPadding at 128/256, and
    // so on. A slot's unchanged value is its mask's lowest set bit, and its changed value is the
    // next bit.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The constants false and true are compared like arguments; their slots feed the semantic
        // and measure-policy key checks below.
        dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(true)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        // This slot has no parameter behind it and is set to its unchanged bit whenever the caller
        // left it clear. dirtyNoDefaults clears it again.
        dirty = dirty or 0x2000000
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
    }
    // In the second word, verticalArrangement takes bits 1 and 2, and or 0x1b0 fills the slots at
    // bits 4 to 9 with fixed bits without comparing any argument.
    var dirty1 = (if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changed(verticalArrangement)) 4 else 2)
    } else {
        changed1
    }) or 0x1b0
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // The mask keeps bit 0 and the unchanged bit of every slot. The body is skipped only when the
    // masked words equal the all-unchanged patterns, so any slot without its unchanged bit, or a
    // set bit 0, forces execution.
    if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        // Clears the parameterless slot at bits 25 to 27 so it takes no part in the bit arithmetic
        // below.
        val dirtyNoDefaults = dirty and 0xf1ffffff.toInt()
        composer.endDefaults()
        // Shifting by three moves the state slot from bits 4-6 to bits 1-3, the position the key
        // checks below expect.
        val shifted = dirtyNoDefaults shr 3
        val stateBits = shifted and 0xe
        // Adds the content slot of the second word, moved from bits 10-12 to bits 4-6. The check
        // below reads only the state bits.
        val itemProviderBits = ((dirty1 shr 6) and 0x70) or stateBits
        val latestContent = RuntimeFunctions.rememberUpdatedState(content, composer)
        // A slot is read in three ways. If its value xor 6 exceeds 4, the result is unknown and
        // state is compared; if its bits 1-2 equal 4, it counts as changed. Slot 2 gives 2 xor 6 =
        // 4 and 2 and 6 = 2, so there is no change and no comparison. Slot 4 counts as changed.
        // Slot 0 gives 6, so changed(state) is called.
        val stateChanged = (((itemProviderBits and 0xe) xor 6) > 4 && composer.changed(state)) ||
            (itemProviderBits and 6) == 4
        // The item provider is rebuilt only on a state change or first use. content reaches it
        // through latestContent, so a new content lambda alone does not force a rebuild.
        var itemProviderValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (stateChanged || itemProviderValue === empty) {
            // Both ends of the visible range start at Int.MAX_VALUE.
            val visibleRange = VisibleRange()
            visibleRange.start = mutableIntStateOf(Int.MAX_VALUE)
            visibleRange.end = mutableIntStateOf(Int.MAX_VALUE)
            val policy = structuralEqualityPolicy<Any?>()
            // Both derived states use structural equality, so a recomputation that yields an equal
            // value does not count as a change.
            val intervalContentState = derivedStateOf(policy, StateLambda(2, latestContent))
            val itemProviderState = derivedStateOf(
                policy,
                ItemProviderLambda(intervalContentState, state, visibleRange, 4),
            )
            // The remembered object is a property reference bound to itemProviderState's value
            // getter, named by its JVM signature. Consumers receive this reference rather than the
            // state object.
            itemProviderValue = BoundPropertyReference(
                0,
                3,
                State::class.java,
                itemProviderState,
                "value",
                "getValue()Ljava/lang/Object;"
            )
            composer.updateRememberedValue(itemProviderValue)
        }
        val itemProvider = itemProviderValue as PropertyRef0
        // Shifting by nine brings the slot compared with true from bits 13-15 down to bits 4-6,
        // next to the state slot in bits 1-3.
        val semanticShift = dirtyNoDefaults shr 9
        val semanticBits = stateBits or (semanticShift and 0x70)
        val semanticStateChanged = (((semanticBits and 0xe) xor 6) > 4 && composer.changed(state)) ||
            (semanticBits and 6) == 4
        // The semantic state is rebuilt when state changes or when the constant true key reports a
        // change.
        val semanticKeysChanged = ((((semanticBits and 0x70) xor 0x30) > 32 && composer.changed(true)) ||
            (semanticBits and 0x30) == 32) or semanticStateChanged
        var semanticValue = composer.rememberedValue()
        if (semanticKeysChanged || semanticValue === empty) {
            semanticValue = SemanticState(state)
            composer.updateRememberedValue(semanticValue)
        }
        val semanticState = semanticValue as LayoutSemanticState
        var scopeValue = composer.rememberedValue()
        // The coroutine scope is created on first composition and reused for as long as this
        // remembered slot lives.
        if (scopeValue === empty) {
            scopeValue = RuntimeFunctions.createCompositionScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as TaskScope
        val graphicsContext = composer.consume(LocalGraphicsContext) as GraphicsContext
        // stickyPlacement is null while LocalScrollCaptureInProgress is true and the default
        // otherwise. It is a measure-policy key, so starting or ending a capture rebuilds the
        // policy.
        val stickyPlacement: StickyPlacement? =
            if (!(composer.consume(LocalScrollCaptureInProgress) as Boolean)) {
                StickyPlacements.DEFAULT
            } else {
                null
            }
        val shiftedDirty1 = dirty1 shl 18
        // Regroups the slots so each measure-policy key has a fixed place: state at 0x70,
        // contentPadding at 0x380, the false and true keys at 0x1c00 and 0xe000,
        // horizontalAlignment (from dirty bits 28-30) at 0x380000, the two fixed slots of the
        // second word at 0x1c00000 and 0xe000000, and verticalArrangement at 0x70000000.
        val policyBits = (dirtyNoDefaults and 0xfff0) or (semanticShift and 0x380000) or
            (shiftedDirty1 and 0x1c00000) or (shiftedDirty1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
        // Each key uses the same xor test. The keys are joined with Boolean or, which evaluates
        // both sides, so every comparison in the chain runs on every pass.
        val policyChanged =
            ((((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32) or
                ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) ||
                    (policyBits and 0x180) == 256) or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) ||
                    (policyBits and 0xc00) == 2048) or
                ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.changed(true)) ||
                    (policyBits and 0x6000) == 16384) or
                // The constant 0 is compared on every pass without any slot test.
                composer.changed(0) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignment)) ||
                    (policyBits and 0x180000) == 1048576) or
                (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(null))
        val measureKeysChanged =
            ((((policyBits and 0xe000000) xor 0x6000000) > 67108864) && composer.changed(null)) or
                policyChanged or
                ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(verticalArrangement)) ||
                    (policyBits and 0x30000000) == 536870912) or
                // graphicsContext and stickyPlacement have no dirty slot, so they are always
                // compared with their remembered values.
                composer.changed(graphicsContext) or
                composer.changed(stickyPlacement)
        val measureValue = composer.rememberedValue()
        val measurePolicyValue: Any?
        if (!measureKeysChanged && measureValue !== empty) {
            measurePolicyValue = measureValue
        } else {
            measurePolicyValue = MeasurePolicyImpl(
                state,
                contentPadding,
                itemProvider,
                verticalArrangement,
                coroutineScope,
                graphicsContext,
                stickyPlacement,
                horizontalAlignment
            )
            composer.updateRememberedValue(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as LayoutMeasurePolicy
        val orientation = Orientation.Vertical
        val beyondBoundsModifier: Modifier
        // The two branches use distinct replace-group keys, so the beyond-bounds state remembered
        // in the first stays apart from the empty second branch when userScrollEnabled flips.
        if (userScrollEnabled) {
            composer.startReplaceGroup(-2077085864)
            // Here shifted holds the state slot at bits 1-3, as in the item-provider check; the
            // constant 0 is also compared.
            val beyondBoundsChanged =
                ((((shifted and 0xe) xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4) or
                    composer.changed(0)
            var beyondBoundsValue = composer.rememberedValue()
            if (beyondBoundsChanged || beyondBoundsValue === empty) {
                beyondBoundsValue = BeyondBoundsState(state)
                composer.updateRememberedValue(beyondBoundsValue)
            }
            beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(
                beyondBoundsValue as BeyondBoundsState,
                state.beyondBoundsInfo,
                orientation
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2076657041)
            composer.endReplaceGroup()
            beyondBoundsModifier = Modifier
        }
        // The modifier chain runs from inside out: the caller's modifier, the state's
        // remeasurement and await-layout modifiers, the result of a_2.b with the item provider and
        // semantic state, then the beyond-bounds and item-animator modifiers. All of it goes to
        // a_2.i together with the state, orientation, fling behavior, interaction source and
        // overscroll.
        LazyLayouts.layout(
            itemProvider,
            androidx.compose.foundation.a_2.i(
                androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                    itemProvider,
                    semanticState,
                    orientation,
                    userScrollEnabled
                ).then(beyondBoundsModifier).then(state.itemAnimator.modifier),
                state,
                orientation,
                userScrollEnabled,
                flingBehavior,
                state.interactionSource,
                false,
                overscroll
            ),
            state.prefetchState,
            measurePolicy,
            composer,
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this composition can be invalidated. The lambda
    // receives the caller's original changed words, not the computed dirty ones.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestartLambda(
            modifier,
            state,
            contentPadding,
            flingBehavior,
            userScrollEnabled,
            overscroll,
            horizontalAlignment,
            verticalArrangement,
            content,
            changed,
            changed1
        ))
    }
}

/**
 * Reads resourceId from the style android.R.style.Animation_Activity, resolved through this
 * context's theme, and returns the referenced resource id, or -1 when none is set. The typed array
 * is recycled before returning.
 */
fun Context.getAttrResourceId(resourceId: Int): Int {
    val typedArray =
        obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(resourceId))
    val resId = typedArray.getResourceId(0, -1)
    typedArray.recycle()
    return resId
}

/**
 * Draws onDraw behind an empty spacer shaped by modifier and recomposes only when modifier or
 * onDraw changes.
 */
fun DrawingSpacer(
    modifier: Modifier,
    onDraw: Block1,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-932836462)
    // modifier fills bits 1-2 and onDraw bits 4-5. changed is or'ed in unconditionally, so any
    // bits the caller already set stay.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
        (if (composer.changedInstance(onDraw)) 32 else 16)
    // Mask 0x13 keeps bit 0 and the unchanged bits 2 and 16. The body is skipped only when both
    // parameters are unchanged (value 18) and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        Spacers.spacer(composer, modifier.drawBehind(onDraw))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CanvasRestartLambda(modifier, onDraw, changed, 0))
    }
}

/**
 * Builds a DensityScale from the display density and the configuration's font scale. When
 * FontScaleConverters has no converter for that scale, a LinearFontScale with the same factor is
 * used.
 */
fun Context.createDensity(): DensityScale {
    val fontScale = resources.configuration.fontScale
    return DensityScale(
        resources.displayMetrics.density,
        fontScale,
        FontScaleConverters.forScale(fontScale) ?: LinearFontScale(fontScale)
    )
}

/**
 * Builds a poll option label in three parts: the percent formatted through
 * R.string.poll_percent_format and parsed as HTML, then either a check mark with spaces or a
 * single space, then the option text.
 */
fun pollOptionText(
    option: String,
    percent: Int,
    voted: Boolean,
    context: Context,
    contentTextView: TextView?
): SpannableStringBuilder {
    val builder = SpannableStringBuilder(
        Html.fromHtml(
            context.getString(
                R.string.poll_percent_format,
                percent
            ), 0, null, null
        )
    )
    if (voted) {
        builder.append(" \u2713 ")
        if (contentTextView != null) {
            // Explicitly set image span size, based on surrounding text size
            val imageSize = 1.1 * contentTextView.textSize

            // For a 20 px text size the drawable is 22 by 22 px. Its tint follows the text view's
            // primary text color.
            val img = DrawableLoader.load(context, R.drawable.ic_check_circle_24dp)!!
            img.setBounds(0, 0, imageSize.toInt(), imageSize.toInt())
            img.setTint(MaterialColors.getColor(contentTextView, android.R.attr.textColorPrimary))

            // Wrap the bounds-setting drawable in an ImageSpan
            val span = ImageSpan(img, DynamicDrawableSpan.ALIGN_CENTER)
            builder.setSpan(span, builder.length - 2, builder.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        builder.append(" ")
    }
    return builder.append(option)
}

/**
 * A null or zero part returns 0 without dividing, and a null total falls back to default. For part
 * 1 and total 3, 1.0 / 3 * 100 = 33.33, which rounds to 33.
 */
fun percent(part: Int?, total: Int?, default: Int): Int {
    if (part == null || part == 0) {
        return 0
    }
    return Rounding.roundToInt((part.toDouble() / (total ?: default)) * 100)
}

/**
 * Throws IllegalArgumentException only when n is negative; zero passes. For name "count" and n =
 * -1, the message is "count (-1) must be >= 0".
 */
fun requireNonNegative(n: Long, name: String) {
    require(!(n < 0)) { "$name ($n) must be >= 0" }
}

/**
 * Throws ArithmeticException when exact is false and returns quietly otherwise.
 */
fun requireExact(exact: Boolean) {
    if (!exact) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

/**
 * Returns true only when the default display reports HDR and lists Dolby Vision among its
 * supported HDR types. A missing display manager, display or capability set gives false.
 */
fun Context.supportsHdr(): Boolean {
    val manager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    val display = manager?.getDisplay(Display.DEFAULT_DISPLAY)
    if (display != null && display.isHdr) {
        val hdrCapabilities = display.hdrCapabilities
        if (hdrCapabilities != null) {
            for (type in hdrCapabilities.supportedHdrTypes) {
                if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Checks a runtime permission and then its app op for the current process. It returns
 * PERMISSION_DENIED when the permission is denied or no package is found, PERMISSION_GRANTED when
 * the permission has no app op or the op mode is 0, and PERMISSION_DENIED_APP_OP for any other
 * mode.
 */
public fun checkOp(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PermissionChecker.PERMISSION_DENIED
    } else {
        val op = AppOpsManager.permissionToOp(permission)
        if (op == null) {
            return PermissionChecker.PERMISSION_GRANTED
        } else {
            // When the context reports no package name, the first package registered for this uid
            // is used. A uid with no packages counts as denied.
            if (packageName == null) {
                val packageNames = context.packageManager.getPackagesForUid(uid)
                if (packageNames == null || packageNames.size <= 0) {
                    return PermissionChecker.PERMISSION_DENIED
                }

                packageName = packageNames[0]
            }

            val mode: Int
            if (Process.myUid() == uid && Objects.equals(context.packageName, packageName)) {
                // On API 29 and later, the op is checked without being noted, first for the binder
                // calling uid. Only when that returns 0 is it checked again for this uid and the
                // context's op package name, so both checks must return 0. A missing AppOpsManager
                // yields 1, which denies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var checkedMode = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: 1
                    if (checkedMode == 0) {
                        val opPackageName = context.opPackageName
                        checkedMode = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: 1
                    }
                    mode = checkedMode
                } else {
                    // Before API 29, and whenever the uid or package differ, noteProxyOpNoThrow
                    // records the op as well as checking it.
                    mode = context.getSystemService(AppOpsManager::class.java)!!
                        .noteProxyOpNoThrow(op, packageName)
                }
            } else {
                mode = context.getSystemService(AppOpsManager::class.java)!!
                    .noteProxyOpNoThrow(op, packageName)
            }

            return if (mode == 0) PermissionChecker.PERMISSION_GRANTED else PermissionChecker.PERMISSION_DENIED_APP_OP
        }
    }
}

/**
 * Returns 0 when the point lies inside rect; otherwise returns the smallest distance from the
 * point to one of the rectangle's four corners. For a 0..10 square and the point (13, 14), the
 * bottom-right corner (10, 10) is 5 away, and that value is returned.
 */
fun minDistanceToEdge(point: Long, rect: BoundsRect): Float {
    val correctBottom = rect.bottom
    val correctRight = rect.right
    // If the point is inside the rectangle, the distance is 0
    if (Hits.isInside(point, rect)) {
        return 0.0f
    }
    // Starts at Float.MAX_VALUE, so the first corner distance always replaces it.
    var intersectionDistance = Float.MAX_VALUE
    val distanceToTopLeft = OffsetMath.distance(OffsetMath.minus(rect.topLeft(), point))
    if (distanceToTopLeft < intersectionDistance) {
        intersectionDistance = distanceToTopLeft
    }
    val correctTop = rect.top
    val topRightPoint = pack2(correctRight, correctTop)
    val distanceToTopRight = OffsetMath.distance(OffsetMath.minus(topRightPoint, point))
    if (distanceToTopRight < intersectionDistance) {
        intersectionDistance = distanceToTopRight
    }
    val bottomLeftPoint = pack2(rect.left, correctBottom)
    val distanceToBottomLeft = OffsetMath.distance(OffsetMath.minus(bottomLeftPoint, point))
    if (distanceToBottomLeft < intersectionDistance) {
        intersectionDistance = distanceToBottomLeft
    }
    val bottomRightPoint = pack2(correctRight, correctBottom)
    val distanceToBottomRight = OffsetMath.distance(OffsetMath.minus(bottomRightPoint, point))
    // The last corner returns directly when it is closer, which gives the same result as updating
    // and falling through.
    if (distanceToBottomRight < intersectionDistance) {
        return distanceToBottomRight
    }
    return intersectionDistance
}

// Packs x into the high and y into the low 32 bits of an offset value
private fun pack2(x: Float, y: Float): Long {
    // Masking y stops its raw bits from sign-extending into x: a negative y has bit 31 set, and
    // toLong would otherwise fill the upper 32 bits with ones.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Hands ActionDispatcher to CallbackToFutureAdapter as the resolver. The returned future completes
 * only when the completer it receives is given a value or exception, or is cancelled.
 */
fun dispatchActions(
    initialState: CoroutineContext,
    reducerLambda: Block2
): ListenableFuture<Any?> {
    return CallbackToFutureAdapter.getFuture(ActionDispatcher(initialState, reducerLambda))
}

/**
 * Tries four ways to get a URI, each one only after the previous one throws. First, a FileProvider
 * URI under packageName + ".cropper.fileprovider", an authority that must match a provider in the
 * manifest. Second, a FileProvider URI for a copy in the cache. Third, before API 29 only, a file
 * URI inside the external cache directory. Last, a plain file URI for the original. Each failure
 * is logged under the tag "AIC".
 */
fun createCropUri(context: Context, file: File): Uri {
    val authority = context.packageName + ".cropper.fileprovider"

    try {
        val uri = FileProvider.getUriForFile(context, authority, file)
        return uri
    } catch (e: Exception) {
        Log.e("AIC", e.message.toString())
        try {
            return copyToCacheUri(context, authority, file)
        } catch (e: Exception) {
            Log.e("AIC", e.message.toString())
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val cacheDir = context.externalCacheDir
                if (cacheDir != null) {
                    try {
                        // The file's absolute path is appended to the cache directory's path, so
                        // /data/x.jpg becomes <cache>/data/x.jpg. No file is written there.
                        return Uri.fromFile(File(cacheDir.path, file.absolutePath))
                    } catch (e: Exception) {
                        Log.e("AIC", e.message.toString())
                    }
                }
            }
            return Uri.fromFile(file)
        }
    }
}

/**
 * Copies file into CROP_LIB_CACHE under the app's cache directory, keeping its name, in 8192-byte
 * chunks until read returns -1. It then returns a FileProvider URI for the copy. Both streams are
 * closed in finally, whether or not the copy succeeds.
 */
private fun copyToCacheUri(context: Context, authority: String, file: File): Uri {
    val cacheDir = File(context.cacheDir, "CROP_LIB_CACHE")

    var outputStream: OutputStream? = null
    var inputStream: InputStream? = null
    val newFile = File(cacheDir, file.name)
    try {
        inputStream = FileInputStream(file)
        outputStream = FileOutputStream(newFile)

        val buffer = ByteArray(8192)
        var bytes = inputStream.read(buffer)
        while (bytes >= 0) {
            outputStream.write(buffer, 0, bytes)
            bytes = inputStream.read(buffer)
        }
        val uri = FileProvider.getUriForFile(context, authority, newFile)
        return uri
    } catch (e: Exception) {
        // On any failure, the cache folder is created and the same exception is rethrown, so this
        // call still fails.
        Log.e("AIC", e.message.toString())

        // Make the folder if it does not exist
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.createDirectories(Paths.get(cacheDir.path))
        } else {
            val folder = cacheDir
            if (!folder.exists()) {
                folder.mkdirs()
            }
        }
        throw e
    } finally {
        inputStream?.close()
        outputStream?.close()
    }
}

/**
 * Returns the edge effect's current distance on API 31 and later, and always 0 on older versions.
 */
fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
    val edgeEffectCompat = if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.getDistance(edgeEffect)
    } else {
        0f
    }
    return edgeEffectCompat
}

/**
 * Returns how much of pullDistance the edge effect took. On API 31 and later this is the value
 * from onPullDistance; below it, onPull is called and the whole pullDistance is reported.
 */
fun pullEdge(edgeEffect: EdgeEffect, pullDistance: Float, displacement: Float): Float {
    val edgeEffectCompat = if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.onPullDistance(edgeEffect, pullDistance, displacement)
    } else {
        EdgeEffectApi21.onPull(edgeEffect, pullDistance, displacement)
        pullDistance
    }
    return edgeEffectCompat
}

/**
 * Casts holder to componentType when it is a ComponentHolder. For a WrappedComponentHolder it
 * recurses into generatedComponent() until a ComponentHolder is found. The cast throws
 * ClassCastException if the holder is not a componentType, and any other holder gives
 * IllegalStateException naming its class.
 */
fun <T> findComponent(holder: Any, componentType: Class<T>): T {
    if (holder is ComponentHolder) {
        return componentType.cast(holder)
    } else if (holder is WrappedComponentHolder) {
        return findComponent(
            holder.generatedComponent(),
            componentType
        )
    }
    throw IllegalStateException("Given component holder " + holder.javaClass + " does not " + "implement " + ComponentHolder::class.java + " or " + WrappedComponentHolder::class.java)
}

/**
 * Reads the emoji consistency set from `android.text.EmojiConsistency` via reflection.
 * Returns an empty set if the call fails, returns null or yields an entry that is not an int array.
 */
fun emojiConsistencySet(): Set<IntArray?>? {
    try {
        @SuppressLint("PrivateApi") val clazz =
            Class.forName("android.text.EmojiConsistency")
        // invoke(null) calls the method as static. Any Throwable from the lookup or the call,
        // including a missing class, falls through to the empty set.
        val getMethod = clazz.getMethod("getEmojiConsistencySet")
        val result = getMethod.invoke(null)
        if (null != result) {
            @Suppress("UNCHECKED_CAST")
            val set: MutableSet<IntArray?> = result as MutableSet<IntArray?>
            for (v in set) {
                // A null entry also fails this test and empties the whole result. The cast above
                // is unchecked, which is why each element is tested.
                if (v !is IntArray) {
                    return emptySet<IntArray>()
                }
            }
            return set
        }
    } catch (tr: Throwable) {
    }
    return emptySet<IntArray>()
}

/**
 * Returns the wrapper class for a primitive (int gives java.lang.Integer, void gives
 * java.lang.Void) and any other class unchanged. The receiver must be a ClassTypeReference, or the
 * cast throws ClassCastException.
 */
fun TypeReference.boxedClass(): Class<*> {
    val rawClass = (this as ClassTypeReference).jClass
    if (rawClass.isPrimitive) {
        return when (rawClass.name) {
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.java
            else -> rawClass
        }
    }
    return rawClass
}

/**
 * Returns the real parent when there is one. Only when getParent() is null does it use the
 * view_tree_disjoint_parent tag, and only if that tag is a ViewParent.
 */
fun View.disjointParent(): ViewParent? {
    var parent = getParent()
    if (parent == null) {
        val tag = getTag(R.id.view_tree_disjoint_parent)
        if (tag is ViewParent) {
            parent = tag
        }
    }
    return parent
}

/**
 * Replaces each %s in template, in order, with the string form of the matching argument. Extra
 * arguments go in square brackets at the end, and unused placeholders stay as written. "%s + %s"
 * with 1, 2, 3 gives "1 + 2 [3]", and "%s and %s" with 1 gives "1 and %s".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // The arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        // A null argument becomes "null". An argument whose toString throws an Exception is logged
        // and replaced by a marker naming its class, identity hash and the exception's class, so
        // one bad argument does not abort formatting.
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (t: Exception) {
                // Default toString() behavior - see Object.toString()
                val objectToString =
                    arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", t)
                "<$objectToString threw ${t.javaClass.name}>"
            }
        }
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // Only the two-character sequence %s is recognized; any other % sequence is copied
        // literally.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i++])
        while (i < values.size) {
            builder.append(", ")
            builder.append(values[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Reads all of source into a new ResultHolder and returns it. use closes the receiver once reading
 * finishes or throws.
 */
suspend fun ActionContext.awaitActionContext(): ResultHolder {
    return use {
        val holder = ResultHolder()
        source.readAll(holder)
        holder
    }
}

/**
 * Treats identifier as a child index of C. When C is non-null and has a child at that index, the
 * child and its material_drawer_item tag, which may be null, are passed with apply to
 * UriCropResult.updateDrawerItem. Negative or out-of-range indices do nothing.
 */
fun MaterialDrawerSliderView.updateDrawerItem(identifier: Int, apply: Boolean?) {
    if (identifier > -1) {
        val footer = C
        if (footer != null && footer.childCount > identifier && identifier >= 0) {
            UriCropResult.updateDrawerItem(
                this,
                footer.getChildAt(identifier)
                    .getTag(R.id.material_drawer_item) as DrawerItem<*>?,
                footer.getChildAt(identifier),
                apply
            )
        }
    }
}

/**
 * Picks the severance message by event type. A domain block fills in domain, target name, the
 * formatted followers count and a plural phrase for the following count. A user domain block uses
 * the same values without the domain, and an account suspension uses only domain and target name.
 * The when has no else branch, so it compiles only while these three cases cover every
 * SeveranceType.
 */
fun severanceText(
    context: Context,
    severanceEvent: RelationshipSeveranceEvent,
    domain: String
): String {
    val count = severanceEvent.followersCount
    val accountName = severanceEvent.targetName
    val countAccounts = severanceEvent.followingCount

    return when (severanceEvent.type) {
        // getQuantityString picks the plural form from countAccounts itself (for example, 1
        // selects the singular), while the formatted number supplies the digits shown.
        SeveranceType.DOMAIN_BLOCK -> context.getString(
            R.string.relationship_severance_event_domain_block,
            domain,
            accountName, AccountList.numberFormat.format(count), context.resources.getQuantityString(
                R.plurals.accounts,
                countAccounts,
                AccountList.numberFormat.format(countAccounts)
            )
        )

        SeveranceType.USER_DOMAIN_BLOCK -> context.getString(
            R.string.relationship_severance_event_user_domain_block,
            accountName,
            AccountList.numberFormat.format(count),
            context.resources.getQuantityString(
                R.plurals.accounts,
                countAccounts,
                AccountList.numberFormat.format(countAccounts)
            )
        )

        SeveranceType.ACCOUNT_SUSPENSION -> context.getString(
            R.string.relationship_severance_event_account_suspension,
            domain, accountName
        )
    }
}
