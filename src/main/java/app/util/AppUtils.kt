/*
 * Collects static helpers in the companion object, plus a set of abstract operations on futures
 * that subclasses must implement. The helpers cover slicing a paged SQL query into LIMIT/OFFSET
 * pages, reading an int that fills a line of a buffered source, and resolving theme attributes.
 * Several of them (resolveThemeBoolean, getMinTouchTargetSize, requireThemeAttr and resolveColor)
 * all go through resolveThemeAttr. Two hand-lowered composables emit layout nodes through the
 * Composer, and ProvideStateHolder gets its holder from rememberStateHolder, so the order of
 * rememberedValue and updateRememberedValue calls must stay the same on every composition. The
 * remaining helpers handle packed Offset geometry, edge-effect absorption, decoder capability
 * checks, HTTP status lines, Vary headers and URL hashing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import androidx.paging.PagingSource
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.widget.EdgeEffect
import androidx.annotation.AttrRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenbevex.calreno.R
import java.io.IOException
import java.io.Serializable
import java.net.ProtocolException
import java.security.MessageDigest
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max

/**
 * The abstract members work on a future's listeners, value and waiters. Each takes the future or
 * waiter it acts on as an argument, so one subclass instance can serve any number of futures.
 */
abstract class AppUtils {
  companion object {
    /**
     * All four unset markers share the value 0, so a stored 0 reads as unset whichever of these
     * constants it is compared with.
     */
    const val UNSET_MODE: Int = 0
    const val UNSET_LEVEL: Int = 0
    const val UNSET_FLAG: Int = 0
    const val UNSET_KIND: Int = 0

    /**
     * Returns context unchanged when other is exactly the vi.i_2.i instance (an identity check,
     * not equality). Otherwise it folds every element of other onto context in turn, starting from
     * context.
     */
    @JvmStatic
    fun combineContext(context: vi.h, other: vi.h): vi.h {
      if (other === vi.i_2.i) return context else {
        return other.fold(context, og.b_2(18) as (vi.h, vi.f_2) -> vi.h)
      }
    }

    /**
     * Loads one page of [sourceQuery] with LIMIT/OFFSET derived from the load parameters and the
     * total [itemCount].
     */
    @JvmStatic
    suspend fun loadPagedList(
      params: z7.b2_2,
      sourceQuery: f8.d0_2,
      itemCount: Int,
      loader: k8.e_2
    ): z7.e2_2 {
      // A missing key means the load starts at row 0.
      val key = (params.key as Int?) ?: 0
      // For z7.z1_2 the page ends at key, so it is cut short when fewer than loadSize rows lie
      // before key: key 5 with loadSize 20 gives limit 5.
      val limit = if (params is z7.z1_2) {
        if (key < params.loadSize) key else params.loadSize
      } else {
        params.loadSize
      }
      // z7.z1_2 ends the page at key, z7.y1_2 starts it at key, and z7.a2_2 starts at key but
      // pulls back to the last full page. With itemCount 100, loadSize 30 and key 90,
      // lastPageStart is 70, so the offset is 70. When itemCount is below loadSize, lastPageStart
      // is negative and max clamps it to 0.
      val offset = when (params) {
        is z7.z1_2 -> if (key < params.loadSize) 0 else key - params.loadSize
        is z7.y1_2 -> key
        is z7.a2_2 -> {
          val lastPageStart = itemCount - params.loadSize
          if (key >= lastPageStart) max(0, lastPageStart) else key
        }
      }
      // Never ask for rows beyond the end of the table.
      val rowCount = if (limit + offset > itemCount) itemCount - offset else limit
      // Wrapping the caller's SQL as a subquery makes LIMIT and OFFSET apply to its whole result;
      // sourceQuery.b is carried over as is.
      val query = f8.d0_2(
        "SELECT * FROM ( " + sourceQuery.a + " ) LIMIT " + limit + " OFFSET " + offset,
        sourceQuery.b
      )
      val data = loader.f(query, rowCount) as List<*>
      // nextPosition is the first row after the rows actually returned, which can be fewer than
      // limit.
      val nextPosition = data.size + offset
      // Forward paging stops on an empty or short page or once the end is reached. For example,
      // offset 70, limit 30 and 30 rows with itemCount 100 give nextPosition 100, which is not
      // below 100, so nextKey is null.
      val nextKey = if (!data.isEmpty() && data.size >= limit && nextPosition < itemCount) nextPosition else null
      // The key for the page before this one is this page's offset; there is none at row 0 or when
      // nothing came back.
      val prevKey = if (offset > 0 && !data.isEmpty()) offset else null
      // Rows before are offset and rows after are itemCount minus nextPosition, clamped so the
      // count never goes negative.
      return PagingSource.LoadResult.Page(data as List<Any>, prevKey, nextKey, offset, max(0, itemCount - nextPosition))
    }

    /**
     * Reads a non-negative decimal int that must fill the rest of the current line.
     */
    @JvmStatic
    fun readInt(source: qk.a0_2): Int {
      // Parse failures are rethrown as IOException with the same message, so callers handle a
      // single exception type.
      try {
        val buffer = source.j
        source.j0(1L)
        var pos = 0L
        // Peeks ahead without consuming and counts leading bytes that are ASCII digits, plus a '-'
        // allowed only as the first byte. The scan stops at the first other byte or when no
        // further byte can be made available. For input "42\n" it stops with pos 2.
        while (true) {
          val next = pos + 1L
          if (!source.S(next)) {
            break
          }
          val b = buffer.A(pos).toInt()
          if (b in 48..57 || pos == 0L && b == 45) {
            pos = next
            continue
          }
          // A line that does not start with a digit or '-' fails here instead of producing a
          // value.
          if (pos == 0L) {
            throw NumberFormatException("Expected a digit or '-' but was 0x" + b.toString(16))
          }
          break
        }
        val value = buffer.X()
        // Everything left on the line must be empty, so "42 x" fails. A negative value, or one
        // above Int.MAX_VALUE, also fails; the message joins the value and the leftover text.
        val line = source.z(Long.MAX_VALUE)
        if (value < 0L || value > Int.MAX_VALUE.toLong() || line.length > 0) {
          throw IOException("expected an int but was \"" + value + line + "\"")
        }
        return value.toInt()
      } catch (e: NumberFormatException) {
        throw IOException(e.message)
      }
    }

    /**
     * Resolves an attribute value using [android.util.TypedValue.resolveAttribute], returning null
     * if the attribute value is not found.
     *
     * @param context The context from which the theme to retrieve the value from is retrieved.
     * @param attributeResId The resource id of the attribute to resolve.
     */
    @JvmStatic
    fun resolveThemeAttr(context: Context, @AttrRes attributeResId: Int): TypedValue? {
      val theme = context.theme
      val typedValue = TypedValue()
      // Passing true follows attribute references, so the returned TypedValue holds the final
      // value rather than a reference.
      val resolved = theme.resolveAttribute(attributeResId, typedValue, true)
      return if (resolved) typedValue else null
    }

    /**
     * Resolve a [android.util.TypedValue] based on the given attribute ID and return it as a
     * boolean.
     */
    @JvmStatic
    fun resolveThemeBoolean(context: Context, @AttrRes resId: Int, defaultValue: Boolean): Boolean {
      // Only a boolean-typed value is used, with any non-zero data counting as true. A missing
      // attribute or any other type gives defaultValue.
      val attribute = resolveThemeAttr(context, resId)
      return attribute?.let { tv ->
        if (tv.type == TypedValue.TYPE_INT_BOOLEAN) tv.data != 0 else defaultValue
      } ?: defaultValue
    }

    /**
     * Get the 'Material Design minimum touch target' size value (in pixels) from the 'minTouchTargetSize'
     * attribute in the current theme.
     *
     * @param context The context from which the theme to retrieve the value from is retrieved.
     */
    @JvmStatic
    fun getMinTouchTargetSize(context: Context): Int {
      // Falls back to the mtrl_min_touch_target_size dimen when the theme lacks the attribute or
      // it is not a dimension. toInt truncates, so 47.6 px becomes 47.
      val resId = R.attr.minTouchTargetSize
      val tv = resolveThemeAttr(context, resId)
      return if (tv != null && tv.type == TypedValue.TYPE_DIMENSION) {
        tv.getDimension(context.resources.displayMetrics).toInt()
      } else {
        context.resources
          .getDimension(R.dimen.mtrl_min_touch_target_size)
          .toInt()
      }
    }

    /**
     * Resolves an attribute value using [android.util.TypedValue.resolveAttribute], throwing
     * [IllegalArgumentException] if the attribute value is not found.
     *
     * @param attributeResId The resource id of the attribute to resolve.
     * @param context The context from which the theme to retrieve the value from is retrieved.
     * @param errorMessageComponent The component name to use in the thrown error message.
     */
    @JvmStatic
    fun requireThemeAttr(@AttrRes attributeResId: Int, context: Context, errorMessageComponent: String): TypedValue = resolveThemeAttr(context, attributeResId)
        ?: throw IllegalArgumentException(
          String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            errorMessageComponent,
            context.resources.getResourceName(attributeResId)
          )
        )

    /**
     * Hands [result] to the "confirm" listener of the parent fragment manager if it is at least
     * started, otherwise stores it until a listener picks it up.
     */
    @JvmStatic
    fun deliverFragmentResult(f: androidx.fragment.app.Fragment, result: Bundle) {
      // The result goes to the parent manager, so the listener has to be registered there under
      // "confirm". A second result set before delivery replaces the stored one for that key.
      val manager = f.parentFragmentManager
      manager.setFragmentResult("confirm", result)
    }

    /** Returns true if [bytes] begins with all of [prefix]. */
    @JvmStatic
    fun hasPrefix(bytes: ByteArray, prefix: ByteArray?): Boolean {
      // A null prefix, or a prefix longer than bytes, returns false, while an empty prefix returns
      // true. For example, bytes [1,2,3] with prefix [1,2] returns true.
      if (prefix != null && bytes.size >= prefix.size) {
        for (i in prefix.indices) {
          if (bytes[i] != prefix[i]) {
            return false
          }
        }
        return true
      }
      return false
    }

    /** Collects the field names listed in all "Vary" headers, ignoring case. */
    @JvmStatic
    fun varyFields(headers: okhttp3.Headers): Set<String> {
      // The set is created only when a Vary header appears; otherwise the shared empty set is
      // returned.
      val size = headers.size
      var result: TreeSet<String>? = null
      for (i in 0 until size) {
        if ("Vary".equals(headers.name(i), ignoreCase = true)) {
          val value = headers.value(i)
          if (result == null) {
            // Case-insensitive ordering keeps "Accept" and "accept" as one entry, using the first
            // spelling seen.
            result = TreeSet(String.CASE_INSENSITIVE_ORDER)
          }
          // "Accept, Cookie" yields Accept and Cookie after trimming. An empty header value adds
          // an empty string.
          for (field in value.split(',')) {
            result.add(field.trim())
          }
        }
      }
      return result ?: emptySet()
    }

    /**
     * Builds a new MutableCreationExtras from source and sets the ai.f_2.d entry on that copy,
     * wrapping callback in ei.a_2.
     */
    @JvmStatic
    fun copyWithCallback(source: androidx.lifecycle.viewmodel.CreationExtras, callback: (Any?) -> Unit): androidx.lifecycle.viewmodel.MutableCreationExtras {
      val copy = androidx.lifecycle.viewmodel.MutableCreationExtras(source)
      copy.set(ai.f_2.d, ei.a_2(0, callback))
      return copy
    }

    /**
     * Density and font scale are both 1, so dp and sp values convert to pixels one for one.
     */
    @JvmStatic
    fun unitScale(): Density = Density(1.0f, 1.0f)

    /** Placeholder for a filtered status, with an option to show it anyway. */
    @JvmStatic
    fun StatusFilterPlaceholder(
      label: String,
      onClick: () -> Unit,
      modifier: Modifier,
      composer: Composer,
      changed: Int
    ) {
      // A restart group lets this composable be recomposed on its own. The dirty value combines
      // the caller's flags with whether label or onClick changed, and shouldExecute uses it to
      // decide between running the body and skipping to the group end.
      composer.startRestartGroup(401165335)
      val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
      if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The outer column fills the width, centres its children vertically and starts them at the
        // leading edge, and the caller's modifier is applied before fillMaxWidth.
        val arrangement = Arrangement.Center
        val fill = Modifier.fillMaxWidth()
        val columnModifier = modifier.then(fill)
        val columnPolicy = i0.q_2.a(arrangement, Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        val nodeFactory = v2.i_2.b
        // A node is created only while inserting; on later compositions the existing node is
        // reused. Its measure policy, locals, key hash and modifier are then set in that order.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = v2.i_2.f
        k1.w(setMeasurePolicy, columnPolicy, composer)
        val setLocals = v2.i_2.e
        k1.w(setLocals, locals, composer)
        val setKeyHash = v2.i_2.g
        // The compound key hash is remembered so it is re-applied only on insertion or when it
        // differs from the stored one.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        val setModifier = v2.i_2.d
        k1.w(setModifier, materialized, composer)
        // The inner column is clickable across the full width with 16dp padding, centres its
        // children horizontally and spaces them 8dp apart.
        val clickableModifier = fill.clickable(onClick = onClick)
          .padding(16.dp)
        val alignment = Alignment.CenterHorizontally
        val innerPolicy = i0.q_2.a(Arrangement.spacedBy(8.dp), alignment, composer, 54)
        val innerKeyHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap
        val innerMaterialized = composer.materialize(clickableModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        k1.w(setMeasurePolicy, innerPolicy, composer)
        k1.w(setLocals, innerLocals, composer)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
          composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
        }
        k1.w(setModifier, innerMaterialized, composer)
        // The label string comes from a format resource with label as its argument and is drawn at
        // 16sp in the app theme's text colour. The second text uses the Material primary colour in
        // bold.
        val labelText = a.X(R.string.status_filter_placeholder_label_format, arrayOf<Any>(label), composer)
        val labelSize = 16.sp
        g1.b(labelText, null, mg.AppTheme.colors(composer).textColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
        val showText = a.W(R.string.status_filtered_show_anyway, composer)
        val showSize = 16.sp
        g1.b(showText, null, (composer.consume(g1.t0_2.a) as ColorScheme).primary.value.toLong(), showSize, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
          262058)
        // The two endNode calls close the inner column and then the outer one, matching the two
        // startReusableNode calls.
        composer.endNode()
        composer.endNode()
        g1.h(null, 0.0f, 0L, composer, 0, 7)
      } else {
        composer.skipToGroupEnd()
      }
      // A scope is returned only when something read during this group may change. The registered
      // lambda recomposes this function with the same arguments.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        @Suppress("UNCHECKED_CAST")
        scope.updateScope(app.flow.ComposeActionLambda(label, onClick, modifier, changed, 8) as (Composer, Int) -> Unit)
      }
    }

    /** Provides a remembered state holder through [local] to [content]. */
    @JvmStatic
    fun ProvideStateHolder(
      modifier: Modifier,
      local: ProvidableCompositionLocal<Any?>,
      content: ComposableLambda,
      composer: Composer,
      changed: Int
    ) {
      // The same holderContent lambda is passed to rememberStateHolder on every call.
      val holderContent = v0.j_2.a
      composer.startRestartGroup(-714464401)
      // Each parameter's bits are computed only when the caller's flags for that slot are zero,
      // meaning unknown; otherwise the caller's own flags are kept.
      var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(local)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(holderContent)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
      }
      if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The MutableState is created once, starting at null, and is returned from the slot table
        // on every later recomposition.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
          val newState = mutableStateOf<Any?>(null, structuralEqualityPolicy())
          composer.updateRememberedValue(newState)
          remembered = newState
        }
        val state = remembered as MutableState<Any?>
        // Shifting by 6 moves holderContent's slot bits into the first slot that
        // rememberStateHolder reads. If holderContent had changed, the 256 bit becomes 4, which
        // rememberStateHolder treats as changed.
        val holder = rememberStateHolder(holderContent, composer, (dirty shr 6) and 0xe)
        // The holder is provided through local, so the content lambda built from modifier, state,
        // content and holder can read it.
        k1.a(local.provides(holder), s1.c(274270255, h1.b0_2(modifier, state, content, holder), composer), composer, 56)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(e0.g_2(modifier, local, content, changed))
      }
    }

    /**
     * Lets [e] absorb [velocity] if the fling would not travel further than the edge effect's
     * current distance over [edgeEffectEnd]; returns the consumed velocity.
     */
    @JvmStatic
    fun absorbEdgeVelocity(
      e: EdgeEffect,
      velocity: Float,
      edgeEffectEnd: Float,
      o: Density
    ): Float {
      // Converts velocity into the absorbVelocity value by taking the log of the scaled speed and
      // applying exp with coefficients from b0.g0_2. abs makes the decision independent of
      // direction.
      val g = (o.density * 386.0878f * 160f * 0.84f).toDouble()
      val flingDistanceFactor = (abs(velocity) * 0.35f).toDouble()
      val flingVelocityToTotalDistanceRatio = b0.g0_2.a * g
      val distance = ln(flingDistanceFactor / flingVelocityToTotalDistanceRatio)
      val flingVelocityToCumulativeAnimationVelocityRatio =
        b0.g0_2.b / b0.g0_2.c
      val velocityTotalDistanceRatio =
        exp(flingVelocityToCumulativeAnimationVelocityRatio * distance) *
          flingVelocityToTotalDistanceRatio

      val absorbVelocity: Float = velocityTotalDistanceRatio.toFloat()
      val sdk = Build.VERSION.SDK_INT
      // The threshold comes from b0.o_2.b(e) only on API 31 and above; older releases use 0.
      val edgeEffectThreshold: Float =
        if (sdk >= 31) {
          b0.o_2.b(e)
        } else {
          0f
        }
      // The whole velocity is reported as consumed when it is absorbed, and 0 otherwise. On API 31
      // and above onAbsorb runs every time; below that it runs only when the effect has finished.
      if (absorbVelocity <= edgeEffectThreshold * edgeEffectEnd) {
        val nVelocity = jj.a_2.Q(velocity)
        if (sdk >= 31) {
          e.onAbsorb(nVelocity)
          return velocity
        }
        if (e.isFinished) {
          e.onAbsorb(nVelocity)
        }
        return velocity
      } else return 0f
    }

    /** Returns true if [position] lies within the attached node's bounds. */
    @JvmStatic
    fun isPointInside(node: z1.d_2, position: Long): Boolean {
      // Gives false unless both node.i.v and the coordinates' X.v flag are set.
      if (node.i.v) {
        val coordinates = v2.f_2.w(node).J.d as v2.t
        if (coordinates.X.v) {
          // Offsets are packed with x as float bits in the high 32 bits and y in the low 32 bits.
          // The size is packed as integer width (high) and height (low).
          val origin = coordinates.M(0L)
          val left = Float.fromBits((origin shr 32).toInt())
          val top = Float.fromBits((origin and 0xFFFFFFFFL).toInt())
          val size = node.z
          val bottom = (size and 0xFFFFFFFFL).toInt() + top
          val x = Float.fromBits((position shr 32).toInt())
          // Edges are inclusive. With origin (10,20) and size 100x50, a point is inside when x is
          // between 10 and 110 and y is between 20 and 70.
          if (left <= x && x <= (size shr 32).toInt() + left) {
            val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
            if (top <= y && y <= bottom) {
              return true
            }
          }
        }
      }
      return false
    }

    @JvmStatic
    fun setUniqueSpan(spannable: SpannableStringBuilder, what: Any, start: Int, end: Int) {
      // Removes only spans of the same class that have exactly the same range and
      // EXCLUSIVE_EXCLUSIVE flags, so repeated calls never stack duplicates. Spans of that class
      // with other ranges or flags stay.
      val spans = spannable.getSpans(start, end, what::class.java)
      spans.forEach {
        if (
          spannable.getSpanStart(it) == start
          && spannable.getSpanEnd(it) == end
          && spannable.getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
          spannable.removeSpan(it)
        }
      }
      spannable.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun rememberStateHolder(content: ComposableLambda, composer: Composer, changed: Int): x0.c_2 {
      // The result is invalid when the caller marked content as changed ((changed and 6) == 4), or
      // when its flags are unknown and composer.changed reports a change. Flags 0 give 0 xor 6 = 6
      // > 4, so composer.changed is consulted; flags 2 give 4, so it is skipped.
      val invalid = ((changed and 0xE xor 6) > 4 && composer.changed(content)) || (changed and 6) == 4
      var remembered = composer.rememberedValue()
      val empty = Composer.Empty
      // A new holder replaces the remembered one on first composition or when content is invalid.
      if (invalid || remembered === empty) {
        remembered = x0.c_2(content)
        composer.updateRememberedValue(remembered)
      }
      val stateHolder = remembered as x0.c_2
      // The effect lambda has its own slot and is rebuilt only when stateHolder differs, so
      // unchanged recompositions pass the same lambda to k1.c.
      val holderChanged = composer.changed(stateHolder)
      var effect = composer.rememberedValue()
      if (holderChanged || effect === empty) {
        effect = w0.f_2(3, stateHolder)
        composer.updateRememberedValue(effect)
      }
      k1.c(stateHolder, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
      return stateHolder
    }

    /** Clamps a packed offset into [rect]. */
    @JvmStatic
    fun clampToRect(offset: Long, rect: Rect): Long {
      // Each axis is clamped in turn. Below the minimum takes left or top, above the maximum takes
      // right or bottom, and otherwise the value is kept; a NaN coordinate passes through
      // unchanged. For example, (5,200) in a rect spanning x 10 to 100 and y 0 to 100 becomes
      // (10,100).
      val xBits = (offset shr 32).toInt()
      var x = rect.left
      if (!(Float.fromBits(xBits) < x)) {
        x = rect.right
        if (!(Float.fromBits(xBits) > x)) {
          x = Float.fromBits(xBits)
        }
      }
      val yBits = (offset and 0xFFFFFFFFL).toInt()
      var y = rect.top
      if (!(Float.fromBits(yBits) < y)) {
        y = rect.bottom
        if (!(Float.fromBits(yBits) > y)) {
          y = Float.fromBits(yBits)
        }
      }
      // Repacks with x in the high 32 bits and y in the low 32 bits, the same layout as the input.
      return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun toLongArray(serializable: Serializable?): LongArray? {
      // An IntArray is widened into a new LongArray, and a LongArray comes back as the same
      // instance. Null or any other type gives null.
      return when (serializable) {
        is IntArray -> LongArray(serializable.size) { i -> serializable[i].toLong() }
        is LongArray -> serializable
        else -> null
      }
    }

    @JvmStatic
    fun getColorStateListFromAttr(context: Context, index: Int): ColorStateList? {
      val colorTypedArray =
        context.obtainStyledAttributes(
          null,
          lh.a_2.c,
          R.attr.materialDrawerStyle,
          R.style.Widget_MaterialDrawerStyle
        )
      // -1 marks an entry that is unset, and the array is recycled before the lookup because only
      // the id is needed.
      val resourceId = colorTypedArray.getResourceId(index, -1)
      colorTypedArray.recycle()
      if (resourceId != -1) {
        return androidx.core.content.ContextCompat.getColorStateList(context, resourceId)
      } else {
        return null
      }
    }

    @JvmStatic
    fun createImageCache(context: Context): FontFamily.Resolver {
      val env = ld.f_2(23)
      context.applicationContext
      // On API 31 and above the weight adjustment is read from the context through k3.k_2;
      // otherwise it is 0.
      val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        k3.k_2.a.a(context)
      } else {
        0
      }
      return k3.d_2(env, k3.a_2(weightAdjustment))
    }

    /**
     * Returns 2 if an AVC decoder covers the reference performance point, 1 if a decoder reports
     * performance points but none covers it, and 0 otherwise.
     */
    @JvmStatic
    fun getAvcDecoderLevel(secure: Boolean): Int {
      try {
        val builder = b6.o_2()
        // Builds a video/avc format and gathers decoders for its MIME type, followed by those for
        // the n6.s_2.b result when it is not null.
        builder.m = b6.f0_2.l("video/avc")
        val codec = b6.p_2(builder)
        val mimeType = codec.n
        if (mimeType != null) {
          val secureDecoders =
            n6.s_2.d(
              secure,
              false,
              mimeType
            )
          val concurrentDecoders = n6.s_2.b(codec)
          val tunablePlaybackDecoders =
            if (concurrentDecoders == null) yd.r0_2.m
            else n6.s_2.d(
              secure,
              false,
              concurrentDecoders
            )
          val decoders =
            yd.c0_2.i().let { decodersBuilder ->
              decodersBuilder.c(secureDecoders)
              decodersBuilder.c(tunablePlaybackDecoders)
              decodersBuilder.f()
            }
          // Decoders without capabilities or performance points are skipped. The first decoder
          // that reports points decides the result: 2 if any point covers the reference, 1
          // otherwise, and no later decoder is examined.
          for (i in 0 until decoders.l) {
            val capabilities = (decoders[i] as n6.l).d
            if (capabilities != null) {
              val videoCapabilities = capabilities.videoCapabilities
              if (videoCapabilities != null) {
                val performancePoints = videoCapabilities.supportedPerformancePoints
                if (performancePoints != null && !performancePoints.isEmpty()) {
                  h3.f_2.i()
                  val referencePoint = h3.f_2.d()
                  for (r in 0 until performancePoints.size) {
                    if (performancePoints[r].covers(referencePoint)) {
                      return 2
                    }
                  }
                  return 1
                }
              }
            }
          }
        }
      } catch (e: n6.q_2) {
        // Decoder lookup failed; report no support.
      }
      // A null MIME type, no decoder with performance points, or an n6.q_2 failure all end here
      // with 0.
      return 0
    }

    /** Maps [offset] from the decoration coordinates into the text layout coordinates when both are attached. */
    @JvmStatic
    fun animatedOffset(state: a1.r1_2, offset: Long): Long {
      // Returns offset unchanged when either set of coordinates is missing or detached. Otherwise
      // it converts offset from state.e's coordinates into those of state.d().
      val targetCoordinates = state.d() ?: return offset
      val sourceCoordinates = state.e.value as LayoutCoordinates? ?: return offset
      return if (targetCoordinates.isAttached && sourceCoordinates.isAttached) {
        targetCoordinates.localPositionOf(sourceCoordinates, Offset(offset)).packedValue
      } else {
        offset
      }
    }

    @JvmStatic
    fun needsApplicationContext(context: Context): Any? {
      // The application context must implement fi.b_2; any other class throws, and its name is
      // included in the message.
      val application = o4.e_2.n(context.applicationContext)
      val isComponentManager = application is fi.b_2
      val applicationClass = application.javaClass
      if (!isComponentManager) {
        throw IllegalArgumentException(
          "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: $applicationClass"
        )
      }
      return (application as fi.b_2).f()
    }

    @JvmStatic
    fun getDividerColor(context: Context): Int {
      // Index 1 of the drawer style array is used when set. Otherwise the
      // materialDrawerDividerColor theme attribute applies, and failing that the
      // material_drawer_divider colour. The fallback is computed even when the array supplies a
      // value.
      val array = context.obtainStyledAttributes(
        null,
        lh.a_2.c,
        R.attr.materialDrawerStyle,
        R.style.Widget_MaterialDrawerStyle
      )
      val color = array.getColor(
        1,
        resolveColor(context, R.attr.materialDrawerDividerColor, context.getColor(R.color.material_drawer_divider))
      )
      array.recycle()
      return color
    }

    @JvmStatic
    fun resolveColor(context: Context, @AttrRes resId: Int, defaultColor: Int): Int {
      val themeColor = resolveThemeAttr(context, resId)
      // A non-zero resourceId is resolved as a colour resource against the current theme;
      // otherwise the inline data is returned. A missing attribute gives defaultColor.
      return themeColor?.let { tv ->
        tv.resourceId.let { if (it != 0) context.resources.getColor(it, context.theme) else tv.data }
      } ?: defaultColor
    }

    /** Returns true for content URIs served by the media store. */
    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean {
      // Both the scheme and the authority must match exactly, including case.
      return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    @JvmStatic
    fun md5Hash(url: okhttp3.HttpUrl): String {
      // Hashes the full string form of url, so the same URL always gives the same digest, while
      // differently written forms of one address give different digests.
      val inputBytes: ByteArray = url.toString().toByteArray(pj.a_2.a)
      return MessageDigest.getInstance("MD5").run {
        update(inputBytes, 0, inputBytes.size)
        qk.i_2(digest()).e()
      }
    }

    @JvmStatic
    fun createObservableSource(
      observableSource: h9.u_2,
      backpressureStrategy: String,
      scheduler: Executor,
      doOnClear: () -> Unit
    ): h9.u_2 {
      val liveData = androidx.lifecycle.c0_2(0)
      // Hands the scheduler, source, backpressureStrategy, doOnClear and a new live data object to
      // n2.c_2.t.
      n2.c_2.t(h9.z_2(scheduler, observableSource, backpressureStrategy, doOnClear, liveData))
      return h9.u_2(0)
    }

    @JvmStatic
    fun <T> createStateStrategy(act: () -> T): Lazy<T> {
      // NONE means no synchronization. Use it from one thread, because concurrent first reads can
      // run act more than once.
      return lazy(LazyThreadSafetyMode.NONE, act)
    }

    /** Parses an HTTP, ICY or SOURCETABLE status line. */
    @JvmStatic
    fun parseStatusLine(statusLine: String): okhttp3.internal.http.StatusLine {
      // Defaults to HTTP/1.0. "HTTP/1.1 200 OK" gives HTTP/1.1, 200 and "OK"; "ICY 200 OK" keeps
      // HTTP/1.0; and SOURCETABLE lines are treated as HTTP/1.1.
      var protocol = ak.g0_2.HTTP_1_0
      val http11 = ak.g0_2.HTTP_1_1
      val codeStart: Int
      if (statusLine.startsWith("HTTP/1.")) {
        codeStart = 9
        // The code starts at index 9, so index 8 must be a space.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
          throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Character subtraction turns '0' or '1' into 0 or 1; any other character at index 7
        // throws.
        val minorVersion = statusLine[7] - '0'
        if (minorVersion != 0) {
          if (minorVersion != 1) {
            throw ProtocolException("Unexpected status line: $statusLine")
          }
          protocol = http11
        }
      } else if (statusLine.startsWith("ICY ")) {
        codeStart = 4
      } else {
        if (!statusLine.startsWith("SOURCETABLE ")) {
          throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 12
        protocol = http11
      }
      val codeEnd = codeStart + 3
      if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
      }
      // The three characters after the prefix must parse as an int.
      val code = statusLine.substring(codeStart, codeEnd).toIntOrNull()
        ?: throw ProtocolException("Unexpected status line: $statusLine")
      val message: String
      // Text after the code must be separated by a space, and the message starts after that space.
      // "HTTP/1.1 200" with nothing after it gives an empty message.
      if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
          throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
      } else {
        message = ""
      }
      return okhttp3.internal.http.StatusLine(protocol, code, message)
    }
  }

  /**
   * Plain setters on a waiter's link and thread, declared alongside the compare-and-set and swap
   * operations that subclasses supply.
   */
  abstract fun setNext(waiter: ce.l?, next: ce.l?)

  abstract fun setThread(waiter: ce.l?, thread: Thread?)

  abstract fun compareAndSetListeners(future: ce.m?, expect: ce.d_2?, update: ce.d_2?): Boolean

  abstract fun compareAndSetValue(future: ce.m?, expect: Any?, update: Any?): Boolean

  abstract fun compareAndSetWaiters(future: ce.m?, expect: ce.l?, update: ce.l?): Boolean

  abstract fun swapListeners(future: ce.m?): ce.d_2?

  abstract fun swapWaiters(future: ce.m?): ce.l?
}
