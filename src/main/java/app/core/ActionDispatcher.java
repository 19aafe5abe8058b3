package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import anim.KeyframeSpec;
import anim.PointValue;
import app.compose.DefaultInputMode;
import app.compose.TelevisionInputMode;
import app.gesture.GestureDefaults;
import app.gesture.PackedOffset;
import app.status.ScrollDefaults;
import app.status.ScrollKey;
import app.status.ScrollLocals;
import app.status.ScrollPosition;
import app.status.ScrollSettings;
import collections.GrowableList;
import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.Status;

import database.CursorSource;
import database.Row;

import functions.UnaryFunction;
import geometry.Extent;
import geometry.PackedPoint;
import holder.ValueHolder;
import host.HostView;
import lang.InvalidCallException;
import lang.Unit;
import model.Element;
import motion.Curves;
import platform.AndroidLocals;
import platform.UiLocals;
import pointer.PointerInput;
import reflect.PropertyRef;
import runtime.LocalKey;
import runtime.Locals;
import runtime.Scope;
import semantics.NodeRole;
import semantics.PropertyKey;
import semantics.PropertyReceiver;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import sql.Statement;
import text.TextLayout;
import timeline.ItemDetails;
import timeline.StateMarker;
import timeline.StatusItem;
import tree.KeyValueNode;
import units.DisplayDensity;

/**
 * Each kind selects one conversion; obj is cast to that kind's type, so passing any other type
 * throws ClassCastException.
 */
public final class ActionDispatcher implements UnaryFunction {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The source is ignored; this instance always uses kind 22, which throws InvalidCallException
     * on every call.
     */
    public ActionDispatcher(CursorSource source) {
        this.kind = 22;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object context = null;
        Object result = null;
        switch (this.kind) {
            case 0:
                ((ValueHolder) obj).setValue(null);
                return unit;
            case 1:
                ((HostView) obj).refresh();
                return unit;
            case 2:
                TextLayout it = (TextLayout) obj;
                return unit;
            case 3:
                ((Long) obj).getClass();
                return unit;
            case 4:
                Scope scope = (Scope) obj;
                int mode = ScrollDefaults.MODE;
                LocalKey contextKey = AndroidLocals.CONTEXT;
                Context context2 = (Context) Locals.read(scope, contextKey);
                DisplayDensity density = (DisplayDensity) Locals.read(scope, UiLocals.DENSITY);
                ScrollSettings settings = (ScrollSettings) Locals.read(scope, ScrollLocals.SETTINGS);
                // If the scope has no scroll settings, the result is null rather than a key.
                if (settings != null) {
                    result = new ScrollKey(context2, density, settings.color, settings.padding);
                }
                return result;
            case 5:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                NodeRole role = NodeRole.STANDARD;
                PropertyRef[] properties = SemanticsProps.PROPERTIES;
                PropertyKey roleKey = SemanticsKeys.ROLE;
                PropertyRef property = SemanticsProps.PROPERTIES[1];
                roleKey.setValue(receiver, role);
                return unit;
            case 6:
                int intValue = (Integer) obj;
                return new ScrollPosition(intValue);
            case 7:
                Extent extent = (Extent) obj;
                return Boolean.valueOf(extent == null);
            case 8:
                return "\u2022 ".concat((String) obj);
            case 9:
                Element parent = ((KeyValueNode) obj).parent;
                // The result is null when the parent is missing or is not a KeyValueNode.
                return parent instanceof KeyValueNode ? (KeyValueNode) parent : null;
            case 10:
                KeyValueNode node = (KeyValueNode) obj;
                return node.key + "=" + node.value;
            case 11:
                Scope scope2 = (Scope) obj;
                LocalKey contextKey2 = AndroidLocals.CONTEXT;
                // Walks the base-context chain until an Activity is found; if the chain ends
                // first, the result is null.
                for (Context context3 = (Context) Locals.read(scope2, contextKey2); context3 instanceof ContextWrapper;
                        context3 = ((ContextWrapper) context3).getBaseContext()) {
                    if (context3 instanceof Activity) {
                        context = context3;
                        break;
                    }
                }
                return (Activity) context;
            case 12:
                // The packed value holds x in the high 32 bits and y in the low 32 bits, as raw
                // float bits.
                long packed = ((PackedPoint) obj).value;
                // both coordinates set, i.e. not the unspecified marker value
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new PointValue(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)))
                        : GestureDefaults.UNSPECIFIED;
            case 13:
                PointValue point = (PointValue) obj;
                // The y bits are masked to 32 bits so a negative y does not sign-extend into the x
                // half; x=1.0f, y=2.0f packs to 0x3F80000040000000.
                return new PackedPoint(Float.floatToRawIntBits(point.y) & 4294967295L | ((long) Float.floatToRawIntBits(point.x) << 32));
            case 14:
                long longValue = (Long) obj;
                return new PackedOffset(longValue);
            case 15:
                return StatusItem.copy((StatusItem) obj, null, false, false, false, null, false, null, 959);
            case 16:
                return StatusItem.copy((StatusItem) obj, null, false, false, false, null, false, null, 959);
            case 17:
                StatusItem entrySource = (StatusItem) obj;
                Status status2 = entrySource.status;
                // A missing poll stays null; only a present poll is copied.
                Poll poll = status2.poll;
                return StatusItem.copy(entrySource,
                        Status.copy(status2, null, poll != null ? Poll.copy(poll, null, false, false, null, 383) : null, null,
                                2080374783), false, false, false, null, false, null, 1022);
            case 18:
                StatusItem item = (StatusItem) obj;
                ItemDetails details = item.details;
                ItemDetails copiedDetails = null;
                // Null details stay null in the copy.
                if (details != null) {
                    copiedDetails = ItemDetails.copy(details, null, 3);
                }
                return StatusItem.copy(item, null, false, false, false, null, false, copiedDetails, 511);
            case 19:
                return StatusItem.copy((StatusItem) obj, null, false, false, false, StateMarker.INSTANCE, false, null, 959);
            case 20:
                Scope scope3 = (Scope) obj;
                LocalKey contextKey3 = AndroidLocals.CONTEXT;
                // Devices that report the leanback feature get the television input mode; all
                // others get the default mode.
                if (!((Context) Locals.read(scope3, contextKey3)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    result = DefaultInputMode.VALUE;
                } else {
                    result = TelevisionInputMode.VALUE;
                }
                return result;
            case 21:
                return Boolean.valueOf(((PointerInput) obj).type != 2);
            case 22:
                Row row = (Row) obj;
                throw new InvalidCallException();
            case 23:
                return ((Statement) obj).step();
            case 24:
                Statement statement = (Statement) obj;
                GrowableList list = new GrowableList();
                // Reads column 0 of every row and narrows it to int; a query with no rows gives an
                // empty list.
                while (statement.step()) {
                    list.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return com.bumptech.glide.e_2.e(list);
            case 25:
                SemanticsProps.setKind((PropertyReceiver) obj, 0);
                return unit;
            case 26:
                SemanticsProps.applyFlag((PropertyReceiver) obj);
                return unit;
            case 27:
                SemanticsProps.setKind((PropertyReceiver) obj, 0);
                return unit;
            case 28:
                PropertyReceiver receiver2 = (PropertyReceiver) obj;
                return unit;
            default:
                // The cycle is 6000 ms with four 90-degree steps. Each step takes 300 ms and is
                // then held for 1200 ms, for example 90 at 300 ms and again at 1500 ms. Only the
                // first keyframe sets its easing.
                KeyframeSpec spec = (KeyframeSpec) obj;
                spec.durationMillis = 6000;
                spec.at(90.0f, 300).easing = Curves.DEFAULT;
                spec.at(90.0f, 1500);
                spec.at(180.0f, 1800);
                spec.at(180.0f, 3000);
                spec.at(270.0f, 3300);
                spec.at(270.0f, 4500);
                spec.at(360.0f, 4800);
                spec.at(360.0f, 6000);
                return unit;
        }
    }
}
