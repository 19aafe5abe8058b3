/*
 * Static helpers for Android UI work: theme-aware drawable and color-state-list loading,
 * motion-easing parsing, integer rounding math, text edits applied through an editing callback, a
 * walk of the semantics tree for scrollable nodes, and packing key/value pairs into a Bundle. Most
 * methods stand alone. createProfileAccountDrawable tints through setDrawableTint,
 * resolveMotionEasing relies on isCssFunction and parseControlPoint, and loadDrawableCompat
 * delegates to loadDrawableWithTheme. Shared mutable state is the volatile resourceWrapperEnabled
 * flag, the ColorCache entries guarded by ColorCache.LOCK, and the static
 * CachedTextConfig.lastConfig reused by obtainMeasuredLayout.
 */
package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.compose.foundation.BorderModifierNodeElement;

import com.github.penfeizhou.animation.io.Reader;
import com.fenbevex.calreno.R;

import collections.KeyedMap;

import content.ContentHandle;
import content.ContentSource;

import kotlinx.coroutines.flow.Flow;
import uj.Flows;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import drawables.DrawableLoader;

import drawing.ActionKeys;
import drawing.BrushRenderer;
import drawing.CropShape;
import drawing.DrawDefaults;
import drawing.DrawScope;
import drawing.NodeFilters;
import drawing.ScrollRange;

import editing.Callback;
import editing.RangeMath;

import font.ResourceLoader;

import functions.Function1;
import functions.Function2;

import geometry.RectUtils;

import graph.NodeCoordinator;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;

import intrinsics.CoroutineFactory;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;

import layout.CoordinateUtils;

import media.buffer.ByteBufferReader;

import model.ContentHeader;
import model.ContentKey;
import model.ContentType;

import nodes.NodeCollector;

import notifications.NotificationHelper;

import options.Options;

import org.aomedia.avif.android.AvifDecoder;

import paths.PathDataParser;

import query.QueryFlow;

import resources.ColorCache;
import resources.ColorEntry;
import resources.ColorStateListInflater;
import resources.ThemeKey;

import scroll.ScrollableNode;

import sequences.SequenceIterator;

import strings.StringUtil;

import support.CursorUtils;

import text.TextDefaults;
import text.TextRange;
import androidx.compose.ui.text.TextStyle;

import textlayout.CachedTextConfig;

import themes.ThemedContext;

import tuples.Pair;

import androidx.compose.ui.Modifier;

import unifiedpush.UnifiedPushUtils;

import unit.Bounds;
import androidx.compose.ui.unit.Density;
import unit.DensitySnapshot;
import androidx.compose.ui.unit.LayoutDirection;

import app.util.AppUtils;

import vectors.ChildrenHolder;

/**
 * Every member is static except createProfileAccountDrawable and the hooks onImageLoaded, onBind
 * and onReset, which need an instance of a subclass that implements onReset.
 */
public abstract class AppUiUtils {
    /**
     * Volatile so every thread sees the change. loadDrawableCompat clears it the first time
     * loadDrawableWithTheme raises NoClassDefFoundError, and nothing here sets it back, so later
     * calls go straight to the Resources fallback.
     */
    public static volatile boolean resourceWrapperEnabled = true;
    public static Field reflectedField;
    public static boolean reflectedFieldFetched;
    public static Class reflectedClass;
    public static boolean reflectedClassFetched;
    public static Field nestedField;
    public static boolean nestedFieldFetched;
    public static Field outerField;
    public static boolean outerFieldFetched;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_STATE = 0;

    public static void setDrawableTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /**
     * Treats packed as two floats, the high 32 bits first and the low 32 bits second. It subtracts
     * inset from each, clamps at zero and repacks them the same way. Example: halves 10.0 and 4.0
     * with inset 5.0 give 5.0 and 0.0, because 4 − 5 is clamped. The mask on the low half stops
     * sign extension from overwriting the high half.
     */
    public static final long insetPackedOffset(float inset, long packed) {
        float max = Math.max(0.0f, Float.intBitsToFloat((int) (packed >> 32)) - inset);
        float max2 = Math.max(0.0f, Float.intBitsToFloat((int) (packed & 4294967295L)) - inset);
        return (((long) Float.floatToRawIntBits(max)) << 32) | (Float.floatToRawIntBits(max2) & 4294967295L);
    }

    // Walks the node tree depth-first and reports every visible scrollable node with its nesting depth.
    public static final void collectSemanticsNodes(CropShape root, int depth, NodeCollector coordinatesFlow) {
        // An explicit LIFO stack with initial capacity 16, seeded with the root's children;
        // popping from the end makes the walk depth-first without recursing into non-scrollable
        // nodes.
        ChildrenHolder pending = new ChildrenHolder(0, new CropShape[16]);
        pending.addAll(pending.size, root.getChildren(false, false));
        while (pending.size != 0) {
            CropShape node = (CropShape) pending.removeAt(pending.size - 1);
            // Hidden nodes, and nodes whose props carry DrawDefaults.HIDDEN, are dropped together
            // with their whole subtree, since their children are never pushed.
            if (!NodeFilters.isHidden(node)) {
                DrawScope config = node.config;
                KeyedMap props = config.props;
                if (!props.contains(DrawDefaults.HIDDEN)) {
                    NodeCoordinator coordinator = node.coordinator();
                    if (coordinator == null) {
                        // Every visible node reaching this point must have a coordinator; a
                        // missing one aborts the whole walk with an error.
                        throw StringUtil.error("Expected semantics node to have a coordinator.");
                    }
                    Bounds bounds = RectUtils.round(CoordinateUtils.boundsOf(coordinator));
                    // Only nodes whose rounded bounds have positive width and height go further;
                    // an empty node is dropped with its subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        BrushRenderer scrollKey = ActionKeys.SCROLL_ACTION;
                        Function2 scrollAction = (Function2) config.props.get(scrollKey);
                        ScrollRange range = (ScrollRange) props.get(DrawDefaults.SCROLL_RANGE);
                        // A node counts as scrollable only with both a scroll action and a scroll
                        // range whose maxValue is above zero. Otherwise its children are pushed,
                        // so the search continues beneath it at the same depth.
                        if (scrollAction == null || range == null || ((Number) range.maxValue.invoke()).floatValue() <= 0.0f) {
                            pending.addAll(pending.size, node.getChildren(false, false));
                        } else {
                            // A scrollable node is reported one level deeper than depth, and its
                            // subtree is walked by a recursive call at that depth, so a scrollable
                            // nested inside it gets depth+2. Its children are not pushed here, so
                            // none is visited twice.
                            int childDepth = depth + 1;
                            coordinatesFlow.add(new ScrollableNode(node, childDepth, bounds, coordinator));
                            collectSemanticsNodes(node, childDepth, coordinatesFlow);
                        }
                    }
                }
            }
        }
    }

    /**
     * Bits of mask mark omitted arguments: bit value 4 replaces name with null and 8 replaces
     * options with null, while type and key always pass through. Example: mask 12 nulls both, and
     * mask 4 keeps options.
     */
    public static ContentSource newMarkerWithDefaults(ContentType type, ContentKey key, String name, Options options, int mask) {
        return new ContentSource(type, key, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : options);
    }

    public static ContentHandle newPainterWithDefaults(ContentHeader header, ContentKey key) {
        return new ContentHandle(header, key, null);
    }

    /**
     * Wraps the single color in a SolidColor brush and appends the border element after the
     * existing modifier chain, so earlier modifiers keep their order.
     */
    public static final Modifier withBorderModifier(Modifier modifier, float width, long color, Shape coroutine) {
        SolidColor brush = graphics.ColorFilterHolder.SolidColor(color);
        return modifier.then(graphics.ColorFilterHolder.BorderModifierNodeElement(width, brush, coroutine));
    }

    /**
     * Assumes the resource is a LayerDrawable with at least two layers; the cast throws
     * ClassCastException otherwise. Layer 0 takes the placeholder dimension and the theme's
     * colorPrimary, layer 1 takes the icon dimension and colorAccent, and each tinted layer is put
     * back under its id. An unresolved colour attribute falls back to 0.
     */
    public Drawable createProfileAccountDrawable(Context context, String avatar) {
        LayerDrawable layerDrawable = (LayerDrawable) DrawableLoader.getDrawable(context, R.drawable.material_drawer_ico_account_layer);
        int placeholderSize = context.getResources().getDimensionPixelSize(R.dimen.material_drawer_profile_icon_placeholder);
        layerDrawable.setLayerWidth(0, placeholderSize);
        layerDrawable.setLayerHeight(0, placeholderSize);
        Drawable drawable = layerDrawable.getDrawable(0);
        int background = AppUtils.resolveColor(context, android.R.attr.colorPrimary, 0);
        setDrawableTint(drawable, background);
        layerDrawable.setDrawableByLayerId(R.id.background, drawable);
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.material_drawer_profile_icon_placeholder_icon);
        layerDrawable.setLayerWidth(1, iconSize);
        layerDrawable.setLayerHeight(1, iconSize);
        // 17 is Gravity.CENTER, so the icon sits in the middle of the placeholder layer.
        layerDrawable.setLayerGravity(1, 17);
        Drawable drawable2 = layerDrawable.getDrawable(1);
        int accentColor = AppUtils.resolveColor(context, android.R.attr.colorAccent, 0);
        setDrawableTint(drawable2, accentColor);
        layerDrawable.setDrawableByLayerId(R.id.account, drawable2);
        return layerDrawable;
    }

    /**
     * Folds the high 32 bits onto the low 32 with XOR and truncates, the same mixing Long.hashCode
     * uses. Example: 0x1_0000_0001 hashes to 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // Lengths are summed in a long, so a total above Integer.MAX_VALUE is caught by
        // checkArgument instead of wrapping to a negative array size. No arguments give an empty
        // array, and each source is copied in argument order at a running offset.
        long totalLength = 0;
        for (long[] array : arrays) {
            totalLength += array.length;
        }
        int total = (int) totalLength;
        UriCropResult.checkArgument(totalLength == ((long) total), "the total number of elements (%s) in the arrays must fit in an int", totalLength);
        long[] result = new long[total];
        int offset = 0;
        for (long[] array : arrays) {
            int length = array.length;
            System.arraycopy(array, 0, result, offset, length);
            offset += length;
        }
        return result;
    }

    public static final QueryFlow createFetchFlow(RoomDatabase scope, String[] tables, Function1 block) {
        InvalidationTracker tracker = scope.getInvalidationTracker();
        // The table names are copied before reaching the invalidation tracker, so later writes to
        // the caller's array do not change the observed tables. The tracker flow passes through
        // Flows.buffer and is wrapped with the database and block in a QueryFlow.
        Flow flow = Flows.buffer(tracker.createFlow(Arrays.copyOf(tables, tables.length), true), -1);
        return new QueryFlow(flow, scope, block, 0);
    }

    /**
     * Rounds the quotient toward positive infinity using only int arithmetic. Java division
     * truncates toward zero, and one is added only when there is a remainder and the exact result
     * is positive. Example: 7/2 gives 3 remainder 1 with the same signs, so 4; −7/2 gives −3
     * remainder −1 with different signs, so −3 stays. A zero divisor throws ArithmeticException.
     */
    public static int ceilDivide(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        if (divisor != 0) {
            int quotient = dividend / divisor;
            int remainder = dividend - (divisor * quotient);
            if (remainder == 0) {
                return quotient;
            }
            // signum is +1 when dividend and divisor share a sign and −1 otherwise, read from the
            // sign bit of their XOR. It is the direction in which the truncated quotient moves.
            int signum = 1 | ((dividend ^ divisor) >> 31);
            // roundingMode is fixed to CEILING, so only that case is reached here.
            switch (roundingMode) {
                case UNNECESSARY:
                    RoundingChecks.checkExact(remainder == 0);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    } else {
                        return quotient;
                    }
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    } else {
                        return quotient;
                    }
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int abs = Math.abs(remainder);
                    int abs2 = abs - (Math.abs(divisor) - abs);
                    if (abs2 != 0) {
                        if (abs2 <= 0) {
                            return quotient;
                        }
                        break;
                    } else {
                        RoundingMode roundingMode2 = RoundingMode.HALF_UP;
                        RoundingMode roundingMode3 = RoundingMode.HALF_EVEN;
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            return quotient + signum;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * The identity check comes first, so two nulls are equal. Otherwise first.equals decides, and
     * a null first with a non-null second gives false.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * A three-step cache. It returns current when its direction, resolved style, density value and
     * font resolver all match the request, else the shared lastConfig when that matches, else it
     * builds a new config. Style is compared with equals after resolving defaults for the
     * direction, direction and resolver by identity, and density by float equality.
     */
    public static CachedTextConfig obtainMeasuredLayout(CachedTextConfig current, LayoutDirection layoutDirection, TextStyle constraints, Density density, ResourceLoader fontFamilyResolver) {
        if (current != null && layoutDirection == current.layoutDirection && TextDefaults.resolveDefaults(constraints, layoutDirection).equals(current.style) && density.getDensity() == current.density.density && fontFamilyResolver == current.fontResolver) {
            return current;
        }
        CachedTextConfig cached = CachedTextConfig.lastConfig;
        if (cached != null && layoutDirection == cached.layoutDirection && TextDefaults.resolveDefaults(constraints, layoutDirection).equals(cached.style) && density.getDensity() == cached.density.density && fontFamilyResolver == cached.fontResolver) {
            return cached;
        }
        TextStyle resolvedStyle = TextDefaults.resolveDefaults(constraints, layoutDirection);
        // The density is copied into a DensitySnapshot, so the cached config keeps plain values,
        // including the font scale.
        DensitySnapshot snapshot = new DensitySnapshot(density.getDensity(), density.getFontScale());
        cached = new CachedTextConfig(layoutDirection, resolvedStyle, snapshot, fontFamilyResolver);
        // Overwrites the shared static without locking, so the last caller to build a config wins.
        CachedTextConfig.lastConfig = cached;
        return cached;
    }

    /**
     * Tries loadDrawableWithTheme on targetContext while resourceWrapperEnabled holds. A
     * NoClassDefFoundError turns that path off for all later calls. An IllegalStateException is
     * rethrown when both contexts share a package name, and otherwise answered by
     * targetContext.getDrawable. A NotFoundException, like a cleared flag, ends in
     * Resources.getDrawable with the given theme, or with targetContext's theme when that is null.
     */
    public static Drawable loadDrawableCompat(Context context, Context targetContext, int resId, Resources.Theme theme) {
        try {
            if (resourceWrapperEnabled) {
                return loadDrawableWithTheme(targetContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            resourceWrapperEnabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return targetContext.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            // falls back to the plain resource lookup below
        }
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        ThreadLocal typedValueCache = ColorCache.TYPED_VALUE;
        return resources.getDrawable(resId, resolvedTheme);
    }

    // Base-2 logarithm of a positive value, checking that it is a power of two.
    public static int ceilLog2(int value) {
        // roundingMode is fixed to UNNECESSARY: the power-of-two test on value & (value − 1) goes
        // to RoundingChecks.checkExact, then control falls into the FLOOR case, giving 31 minus
        // the leading-zero count. Example: 8 has 28 leading zeros and yields 3. Zero or a negative
        // value throws IllegalArgumentException with the value in the message.
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        if (value > 0) {
            switch (roundingMode) {
                case UNNECESSARY:
                    RoundingChecks.checkExact((value > 0) & ((value - 1) & value) == 0);
                case DOWN:
                case FLOOR:
                    return 31 - Integer.numberOfLeadingZeros(value);
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(value - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(value);
                    return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - value) >>> 31);
                default:
                    throw new AssertionError();
            }
        }
        throw new IllegalArgumentException(UnifiedPushUtils.joinWithInt("x (", value, ") must be > 0"));
    }

    /**
     * Returns 0 for granted and −1 for denied, the PackageManager codes. From API 33 on, and for
     * any other permission, it checks the calling process's pid and uid. Below 33,
     * POST_NOTIFICATIONS is not a runtime permission, so the answer comes from whether
     * notifications are enabled for the app.
     */
    public static int checkPermissionGranted(Context context, String permission) {
        CursorUtils.checkNotNull(permission, "permission must be non-null");
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        return new NotificationHelper(context).manager.areNotificationsEnabled() ? 0 : -1;
    }

    /**
     * start and end may come in either order, and the span [min, max) is replaced with empty text.
     * The composition is read before the edit. When one existed, RangeMath.adjust recomputes its
     * range against the deleted span: a collapsed result is committed, otherwise the composition
     * is set to the adjusted start and end.
     */
    public static final void deleteSelection(Callback editProcessor, int start, int end) {
        TextRange composition = editProcessor.composition;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        editProcessor.replace(min, max, "");
        if (composition != null) {
            long range = RangeMath.adjust(min, max, 0, composition.packedValue);
            if (TextRange.isCollapsed(range)) {
                editProcessor.commitComposition(null);
            } else {
                editProcessor.setComposition(TextRange.start(range), TextRange.end(range), null);
            }
        }
    }

    /**
     * min is tested first, so when min exceeds max the result is min; clampInt(5, 10, 3) likewise
     * returns 10.
     */
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Replaces the selected span with charSequence while touching as few characters as possible. A
     * shared prefix, then a shared suffix, between the new text and the current text in [min, max)
     * are skipped, and only the differing middle is replaced. Example: text "hello" selected from
     * 0 to 5 with new text "help": "hel" matches, no suffix matches, so only [3, 5) becomes "p".
     */
    public static final void replaceSelection(Callback editProcessor, int start, int end, CharSequence charSequence) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int length = charSequence.length();
        int changeStart = min;
        int prefixLength = 0;
        while (changeStart < max && prefixLength < length && charSequence.charAt(prefixLength) == editProcessor.text.charAt(changeStart)) {
            prefixLength++;
            changeStart++;
        }
        int changeEnd = charSequence.length();
        // The suffix scan stops at changeStart and prefixLength, so it never reuses characters
        // already matched by the prefix scan.
        while (max > changeStart && changeEnd > prefixLength && charSequence.charAt(changeEnd - 1) == editProcessor.text.charAt(max - 1)) {
            changeEnd--;
            max--;
        }
        // Identical text is not rewritten; instead the composition is committed and
        // pendingHighlight cleared.
        if (changeStart == max && prefixLength == changeEnd) {
            editProcessor.commitComposition(null);
            editProcessor.pendingHighlight = null;
        } else {
            editProcessor.replace(changeStart, max, charSequence.subSequence(prefixLength, changeEnd));
        }
        // The cursor collapses to min plus the full new length, the end of the inserted text,
        // however much was actually replaced; in the example it lands at 4.
        int cursor = charSequence.length() + min;
        editProcessor.setSelection(TextDefaults.packRange(cursor, cursor));
    }

    /**
     * The seven codes are Java's punctuation categories: dash (20), start (21), end (22),
     * connector (23), other (24), initial quote (29) and final quote (30); all other categories
     * return false.
     */
    public static boolean isPunctuationCategory(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * True only for the whole "name(...)" form: "path(M0,0)" matches "path", while "path" alone or
     * "mypath(x)" do not; "path()" with nothing inside also matches.
     */
    public static boolean isCssFunction(String value, String name) {
        return value.startsWith(name.concat("(")) && value.endsWith(")");
    }

    public static boolean isAvifImage(Reader reader) {
        // An existing ByteBufferReader is reused; any other reader is wrapped. An IOException
        // while getting the buffer is reported as false rather than propagated.
        ByteBufferReader bufferReader = reader instanceof ByteBufferReader ? (ByteBufferReader) reader : new ByteBufferReader(reader);
        try {
            return AvifDecoder.isAvifImage(bufferReader.getBuffer());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An unresolved attribute returns the supplied default. A resolved value must be a string
     * (type 3). Strings that are neither cubic-bezier(...) nor path(...) are loaded as an
     * interpolator resource through resourceId. Example: "cubic-bezier(0.2,0,0,1)" becomes a
     * PathInterpolator with control points 0.2, 0, 0 and 1.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attr, TimeInterpolator timeInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return timeInterpolator;
        }
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(typedValue.string);
        if (!isCssFunction(easing, "cubic-bezier") && !isCssFunction(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isCssFunction(easing, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", and the final ")" is dropped, leaving the
            // comma-separated list; exactly four entries are required.
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
            }
            return new PathInterpolator(parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints), parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints));
        }
        if (!isCssFunction(easing, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
        }
        // 5 is the length of "path(", so only the text inside the brackets is parsed as path data.
        return new PathInterpolator(PathDataParser.toPath(easing.substring(5, easing.length() - 1)));
    }

    /**
     * Float.parseFloat accepts spaces around each entry from the comma split but throws
     * NumberFormatException on other text. Values outside 0 to 1 inclusive, and NaN, fail the
     * range test and throw.
     */
    public static float parseControlPoint(int index, String[] values) {
        float value = Float.parseFloat(values[index]);
        if (value >= 0.0f && value <= 1.0f) {
            return value;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
    }

    public static SequenceIterator toFlowHolder(Function2 function2) {
        SequenceIterator iterator = new SequenceIterator();
        // The same iterator is passed as both arguments of the created coroutine, and nextStep
        // keeps that coroutine on the iterator.
        iterator.nextStep = CoroutineFactory.create(function2, iterator, iterator);
        return iterator;
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue typedValue = AppUtils.resolveThemeAttr(context, attr);
        // An unresolved attribute, or any value type other than 16 (a decimal integer), yields defaultValue.
        return (typedValue == null || typedValue.type != 16) ? defaultValue : typedValue.data;
    }

    /**
     * onImageLoaded and onBind do nothing by default, so overriding them is optional; onReset must
     * be implemented by every concrete subclass.
     */
    public void onImageLoaded(ImageView imageView, Uri uri, Drawable drawable) {
    }

    public void onBind() {
    }

    public abstract void onReset();

    /**
     * With a theme, the context is wrapped in a ThemedContext carrying that theme and the
     * configuration of the theme's own resources, so the drawable resolves against them rather
     * than the caller's. A null theme loads through the context unchanged.
     */
    public static Drawable loadDrawableWithTheme(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            ThemedContext themedContext = new ThemedContext(context);
            themedContext.theme = theme;
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }
        return DrawableLoader.getDrawable(context, resId);
    }

    /**
     * Inserts, at index 0 of the caller's list, a ValueAnimator from 0 to 0 whose duration is the
     * latest end time (start delay plus duration) among the given animators, then plays them all
     * together. Example: animators ending at 100+200 and 0+250 give padding of 300. The list is
     * changed in place, and an empty list gets padding of 0.
     */
    public static void playTogetherWithPadding(AnimatorSet animatorSet, ArrayList arrayList) {
        long totalDuration = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            Animator animator = (Animator) arrayList.get(i);
            long endTime = animator.getStartDelay() + animator.getDuration();
            if (endTime > totalDuration) {
                totalDuration = endTime;
            }
        }
        Animator paddingAnimator = ValueAnimator.ofInt(new int[]{0, 0});
        paddingAnimator.setDuration(totalDuration);
        arrayList.add(0, paddingAnimator);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Looks up a per-(Resources, Theme) cache under ColorCache.LOCK. A cached entry is used only
     * if its configuration equals the current one and its stored theme hash matches, with 0
     * standing for no theme; a stale entry is removed. On a miss, a thread-local TypedValue is
     * reused instead of allocating one per call.
     */
    public static ColorStateList loadColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThemeKey key = new ThemeKey(resources, theme);
        ColorStateList colorStateList = null;
        Object lock = ColorCache.LOCK;
        synchronized (lock) {
            SparseArray entries = (SparseArray) ColorCache.ENTRIES.get(key);
            if (entries != null && entries.size() > 0) {
                ColorEntry entry = (ColorEntry) entries.get(resId);
                if (entry != null) {
                    if (!entry.configuration.equals(resources.getConfiguration()) || theme == null && entry.themeHash != 0 || theme != null && entry.themeHash != theme.hashCode()) {
                        entries.remove(resId);
                    } else {
                        colorStateList = entry.color;
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        TypedValue typedValue = (TypedValue) ColorCache.TYPED_VALUE.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            ColorCache.TYPED_VALUE.set(typedValue);
        }
        resources.getValue(resId, typedValue, true);
        // Types 28 to 31 are the colour-int TypedValue types, and any other value is inflated as
        // an XML colour list with the theme. Inflation errors are swallowed, leaving the Resources
        // fallback.
        if (typedValue.type < 28 || typedValue.type > 0x1F) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                colorStateList = ColorStateListInflater.inflate(resources, parser, theme);
            } catch (Exception e) {
                // falls back to Resources below
            }
        }
        // Only XML-inflated lists are cached, in a per-key SparseArray created on first use; plain
        // colour ints skip the cache and go to Resources.getColorStateList.
        if (colorStateList != null) {
            Object cacheLock = ColorCache.LOCK;
            synchronized (cacheLock) {
                SparseArray entries = (SparseArray) ColorCache.ENTRIES.get(key);
                if (entries == null) {
                    entries = new SparseArray();
                    ColorCache.ENTRIES.put(key, entries);
                }
                entries.append(resId, new ColorEntry(colorStateList, key.resources.getConfiguration(), theme));
            }
            return colorStateList;
        }
        return resources.getColorStateList(resId, theme);
    }

    /**
     * Each pair's first must be a String (the cast fails otherwise), and a later pair overwrites
     * an earlier one with the same key. A null value is stored as a null String. The order of
     * tests matters: Bundle comes before Parcelable, which Bundle also is, and String[] before
     * CharSequence[]. Any other value type not covered below throws IllegalArgumentException
     * naming the type and key.
     */
    public static final Bundle pairsToBundle(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            }
            else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            }
            else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            }
            else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            }
            else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            }
            else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            }
            else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            }
            else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            }
            else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            }
            else if (value instanceof Bundle) {
                bundle.putBundle(key, ((Bundle) value));
            }
            else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, ((CharSequence) value));
            }
            else if (value instanceof Parcelable) {
                bundle.putParcelable(key, ((Parcelable) value));
            }
            else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, ((boolean[]) value));
            }
            else if (value instanceof byte[]) {
                bundle.putByteArray(key, ((byte[]) value));
            }
            else if (value instanceof char[]) {
                bundle.putCharArray(key, ((char[]) value));
            }
            else if (value instanceof double[]) {
                bundle.putDoubleArray(key, ((double[]) value));
            }
            else if (value instanceof float[]) {
                bundle.putFloatArray(key, ((float[]) value));
            }
            else if (value instanceof int[]) {
                bundle.putIntArray(key, ((int[]) value));
            }
            else if (value instanceof long[]) {
                bundle.putLongArray(key, ((long[]) value));
            }
            else if (value instanceof short[]) {
                bundle.putShortArray(key, ((short[]) value));
            }
            else if (value instanceof Object[]) {
                // The runtime component type picks the method, so a String[] held as Object[]
                // still uses putStringArray, and arrays of other Serializable types are stored as
                // one Serializable.
                Class componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, ((Parcelable[]) value));
                }
                else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, ((String[]) value));
                }
                else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, ((CharSequence[]) value));
                }
                else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, ((Serializable) value));
                }
                else {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + '\"');
                }
            }
            else if (value instanceof Serializable) {
                bundle.putSerializable(key, ((Serializable) value));
            }
            else if (value instanceof IBinder) {
                bundle.putBinder(key, ((IBinder) value));
            }
            else if (value instanceof Size) {
                bundle.putSize(key, ((Size) value));
            }
            else if (value instanceof SizeF) {
                bundle.putSizeF(key, ((SizeF) value));
            }
            else {
                String canonicalName = value.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + '\"');
            }
        }
        return bundle;
    }

    // appcompat's AppCompatResources.getDrawable, as AppCompatImageHelper (merged into MultiTypeHolder) loads
    // an image resource.
    public static Drawable loadDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
