/*
 * Packs many two-argument callbacks into one Function2: a constructor stores up to three captured
 * objects and an integer kind, and invoke casts those captures and its two call-time arguments to
 * the types that kind expects, then runs the matching body. Kinds 0 to 2 take drag or scroll
 * deltas and add them into mutable holders that the creator also holds. Kind 5 works out
 * staggered-grid column slots from layout constraints, and kind 17 handles a dialog button press.
 * Every other kind is a Compose body that takes a Composer and a changed-flags integer and then
 * either emits UI or skips. Any kind outside 0 to 18 runs the default filter-deletion dialog body.
 */
package app.flow;

import db.AccountEntity;

import actions.PairedAction;

import androidx.activity.ComponentActivity;

import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import callbacks.ConfirmAction;

import kotlinx.coroutines.channels.SendChannel;

import checks.Preconditions;

import app.util.EmojiText;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Filter;
import com.fenbevex.calreno.entity.Status;

import app.status.ComposableLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

import dialogs.SizeUtils;

import effects.LifecycleEffects;

import app.compose.focus.FocusIndicatorCoroutine;

import androidx.compose.ui.text.font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import geometry.Offset;

import app.compose.CursorHolder;
import gestures.CursorHolderOwner;
import gestures.OffsetChangeEvent;
import app.compose.PagerLayoutImpl;

import grid.GridSlots;

import haptics.ErrorHandler;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import lambdas.ContentLambda;

import layout.ActionHelper;
import layout.ArrangementSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.PaddingSpec;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;

import material.ComposeLocals;
import material.ComposeScaffold;
import material.ComposeStateHolder;
import material.Texts;
import material.TopBars;

import scheduled.MediaPresenter;
import media.MenuItemLambda;

import node.FlingHelper;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;

import notifications.NotificationUtils;

import androidx.lifecycle.compose.LifecycleEffectKt;

import base.ScrollOwner;

import androidx.compose.foundation.lazy.LazyListState;

import app.util.AppUtils;

import platform.ResourceKeys;

import pointer.ScrollStateHolder;

import poll.DismissAction;
import app.poll.ui.PollComposables;
import poll.PollDurationLambda;
import poll.PollOptionLambda;
import poll.PollOptionsLambda;
import app.poll.ui.ScopeHolder;
import app.poll.ui.StatusActionRunnable;

import app.pool.ResourcePool;

import refs.Equality;
import refs.FloatHolder;
import refs.OffsetHolder;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;

import saveable.ListItemHelper;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.input.TextFieldValue;

import scroll.ScrollerNode;

import selection.Handle;

import settings.Preferences;
import settings.ProfileKeys;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.res.StringResources_androidKt;

import staggered.GridCells;

import statuslist.StatusListState;

import androidx.compose.ui.text.TextRangeKt;

import repository.FocusRepository;
import support.StringUtil;

import swipe.SwipeState;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import textinput.TextValueFactory;

import mg.AppColors;
import mg.AppThemeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import units.Constraints;
import units.Density;
import androidx.compose.ui.unit.LayoutDirection;

import utils.ScrollUtils;

/**
 * Several two-argument lambda bodies share this class; {@code kind} selects the body that runs.
 */
public final class ComposeActionLambda implements Function2 {
    /**
     * Fixed at construction and read only by invoke's switch; values 0 through 18 each have their
     * own case, and every other value runs the default case.
     */
    public final int kind;
    /**
     * Captured values whose meaning depends on kind; if a capture's type does not match what the
     * selected case casts it to, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Sets up kind 0: first builds up the drag delta, second holds the base offset that is added
     * to it, and third is the view model that receives the cursor position.
     */
    public ComposeActionLambda(AccountViewModel third, OffsetHolder first, OffsetHolder second) {
        kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Gets the result by switching on kind; arg1 and arg2 are a scroll holder and an offset, two
     * floats, density and constraints, a dialog and a button code, or a Composer and its changed
     * flags, depending on the case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Compared with composer.rememberedValue() to find a slot that holds nothing yet, so that
        // a new callback object is built and stored in it rather than cast from an empty slot.
        Object emptyKey = Composer.Companion.getEmpty();
        // Every case returns this except kind 5, which returns the computed GridSlots.
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    OffsetHolder offsetHolder = (OffsetHolder) first;
                    AccountViewModel accountViewModel = (AccountViewModel) third;
                    OffsetHolder offsetHolder2 = (OffsetHolder) second;
                    ScrollStateHolder scrollStateHolder = (ScrollStateHolder) arg1;
                    Offset offset = (Offset) arg2;
                    // Offsets are packed longs, so they are added with Offset.plus. Example: if
                    // first holds (10,0) and the delta is (5,2), first becomes (15,2); if second
                    // holds (100,40), the cursor moves to (115,42).
                    long current = offsetHolder.value;
                    long packedValue = offset.packedValue;
                    long plus = Offset.plus(current, packedValue);
                    offsetHolder.value = plus;
                    long value = Offset.plus(offsetHolder2.value, plus);
                    accountViewModel.updateCursor(Handle.Cursor, value);
                    // The scroll state is reset and code 9 is reported only when the cursor is
                    // valid after the move; the report is skipped when no error callback is set.
                    if (accountViewModel.isCursorValid(accountViewModel.getCursor())) {
                        scrollStateHolder.reset();
                        ErrorHandler errorHandler = accountViewModel.errorCallback;
                        if (errorHandler != null) {
                            errorHandler.report(9);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    PagerLayoutImpl pagerLayout = (PagerLayoutImpl) second;
                    OffsetHolder offsetHolder4 = (OffsetHolder) first;
                    ScrollerNode scrollerNode = (ScrollerNode) third;
                    ScrollStateHolder scrollState = (ScrollStateHolder) arg1;
                    Offset delta = (Offset) arg2;
                    // The current fling value is compared with the last one stored in
                    // offsetHolder4, and only a real change moves the pager. Example: if the last
                    // value was (0,0) and it is now (0,30), the pager offset grows by (0,30).
                    long value2 = FlingHelper.fling(pagerLayout).getValue(0L);
                    if (!Offset.isNearlyEqual(value2, offsetHolder4.value)) {
                        long minus = Offset.minus(value2, offsetHolder4.value);
                        pagerLayout.offset = Offset.plus(pagerLayout.offset, minus);
                    }
                    // Stored even when the values were nearly equal, so the next call compares
                    // against the newest reading and small drifts do not add up.
                    offsetHolder4.value = value2;
                    // The scroller gets the pager's offset after it was adjusted above, so any
                    // fling correction is already included.
                    ScrollUtils.applyScroll(scrollerNode, scrollState, pagerLayout.offset);
                    SendChannel callback = pagerLayout.callback;
                    // The change event is sent only when a channel is attached; offer does not
                    // suspend, so this plain callback never blocks.
                    if (callback != null) {
                        callback.offer(new OffsetChangeEvent(delta.packedValue));
                    }
                    return unit;
                }
            case 2:
                {
                    FloatHolder consumed = (FloatHolder) first;
                    CursorHolder cursorHolder = (CursorHolder) second;
                    CursorHolderOwner cursorHolderOwner = (CursorHolderOwner) third;
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    // arg1 is the total scroll wanted so far, and consumed holds the total already
                    // applied, so only the remainder is dispatched. Example: with a target of 50
                    // and 20 consumed, 30 is sent; if the holder takes 25, consumed becomes 45.
                    long delta = cursorHolder.toOffset(cursorHolder.reverseIfNeeded(floatValue - consumed.value));
                    CursorHolder holder = cursorHolderOwner.holder;
                    // reverseIfNeeded is applied both before dispatching and after converting
                    // back, so consumed stays in the caller's direction even when the axis is
                    // reversed.
                    float scrolled = cursorHolder.reverseIfNeeded(
                            cursorHolder.toFloat(holder.dispatchScroll(holder.scrollScope, delta, 1)));
                    consumed.value += scrolled;
                    return unit;
                }
            case 3:
                {
                    // Restarts LifecycleEffects.observe with the same captures; the incoming flags
                    // are only null-checked by getClass, and a fixed value goes through
                    // updateChangedFlags instead.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                    Function1 onEvent = (Function1) second;
                    Function0 onDispose = (Function0) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    LifecycleEffects.observe(lifecycleOwner, onEvent, onDispose, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // Restarts the box composable with its captured modifier, alignment and
                    // content, passing fixed changed flags in place of the incoming ones.
                    Modifier modifier = (Modifier) first;
                    Alignment alignment = (Alignment) second;
                    ContentLambda content = (ContentLambda) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ActionHelper.box(modifier, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return unit;
                }
            case 5:
                {
                    // Builds the cell sizes and start positions that the staggered grid uses for
                    // its columns.
                    PaddingSpec contentPadding = (PaddingSpec) first;
                    GridCells gridCells = (GridCells) second;
                    ArrangementSpec arrangement = (ArrangementSpec) third;
                    Density density = (Density) arg1;
                    Constraints constraints = (Constraints) arg2;
                    // Available width is taken from maxWidth, so an unbounded parent would leave
                    // no finite width to divide, and the call is rejected here.
                    if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        Preconditions.throwIllegalArgument("LazyVerticalStaggeredGrid's width should be bound by parent.");
                    }
                    // Padding is resolved for a left-to-right layout only, so start and end
                    // padding are read as left and right.
                    LayoutDirection direction = LayoutDirection.Ltr;
                    float startPadding = PaddingKt.calculateStartPadding(contentPadding, direction);
                    float horizontalPadding = PaddingKt.calculateEndPadding(contentPadding, direction) + startPadding;
                    // Example: with maxWidth 1080, padding of 16 on each side and a density that
                    // rounds 32 to 64 px, availableWidth is 1016.
                    int availableWidth = Constraints.maxWidth(constraints.value) - density.roundToPx(horizontalPadding);
                    // Spacing is rounded to pixels before the cell sizes are computed, so the
                    // sizes and spacing share one integer unit.
                    int[] sizes = gridCells.calculateCellSizes(density, availableWidth, density.roundToPx(arrangement.spacing()));
                    int[] positions = new int[sizes.length];
                    // Fills positions with each cell's start offset inside availableWidth, using
                    // the same sizes array; it needs positions to be exactly as long as sizes.
                    arrangement.arrange(density, availableWidth, sizes, direction, positions);
                    return new GridSlots(2, positions, sizes);
                }
            case 6:
                {
                    ScheduledStatusActivity activity = (ScheduledStatusActivity) first;
                    MediaPresenter mediaPresenter = (MediaPresenter) second;
                    MutableState listHolder = (MutableState) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    int stability = ScheduledStatusActivity.stability;
                    // The body runs unless the low two bits of the flags equal 2; in that case the
                    // composer may skip to the group end instead.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String strStringResource = StringResources_androidKt.stringResource(R.string.dialog_delete_filter_positive_action, composer, 0);
                        // The confirm callback is rebuilt only when the activity or presenter
                        // changes or the slot is empty, so recomposition reuses the same action
                        // object otherwise.
                        boolean zChanged = composer.changedInstance(activity) | composer.changed(mediaPresenter);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyKey) {
                            objRememberedValue = new ConfirmAction(activity, mediaPresenter, listHolder, 8);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // Shows the dialog with the positive-action label and the remembered
                        // confirm action, leaving the two optional arguments null.
                        SizeUtils.showDialog(strStringResource, (Function0) objRememberedValue, null, null, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    LazyListState panelState = (LazyListState) second;
                    ScheduledStatusActivity scheduledStatusActivity = (ScheduledStatusActivity) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    int stability = ScheduledStatusActivity.stability;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Builds a top app bar from two remembered lambdas: one captures the
                        // coroutine scope and list state, the other the activity. The fixed keys
                        // keep each lambda's identity across recompositions.
                        TopBars.topAppBar(ComposableLambdaKt.rememberComposableLambda(-1116501555, true, new ComposableLambda(9, coroutineScope, panelState), composer, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(-1988912117, true, new MenuItemLambda(scheduledStatusActivity, 3, (byte) 0), composer, 54), null, 0.0F, null, null, composer,
                                390);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    String str = (String) first;
                    Function0 action0 = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    AppUtils.StatusFilterPlaceholder(str, action0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 9:
                {
                    ScrollOwner scrollOwner = (ScrollOwner) first;
                    SwipeState swipeState = (SwipeState) second;
                    Modifier modifier2 = (Modifier) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    NotificationUtils.notificationContent(scrollOwner, swipeState, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 10:
                {
                    Function0 action02 = (Function0) first;
                    Throwable th2 = (Throwable) second;
                    Modifier modifier3 = (Modifier) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    utils.ErrorViews.errorView(action02, th2, modifier3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    AppColors colorPalette = (AppColors) first;
                    ComposeStateHolder composeStateHolder = (ComposeStateHolder) second;
                    ContentLambda content = (ContentLambda) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Provides colorPalette through LocalAppColors so that everything in the
                        // nested content, built by a kind 10 lambda, reads these colors.
                        CompositionLocalKt.CompositionLocalProvider(AppThemeKt.LocalAppColors.provides(colorPalette),
                                (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(139463219, true, new ComposableLambda(10, composeStateHolder, content), composer, 54), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ScopeHolder statuses = (ScopeHolder) first;
                    String str2 = (String) second;
                    kotlin.jvm.functions.Function0 pollCallbacks = (kotlin.jvm.functions.Function0) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Shows a confirm dialog whose message is the block-warning string
                        // formatted with str2; pollCallbacks is passed as its action.
                        PollComposables.confirmDialog(statuses, StringResources_androidKt.stringResource(R.string.dialog_block_warning, new Object[]{str2}, composer, 0), null, pollCallbacks, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ScopeHolder pollUiState2 = (ScopeHolder) first;
                    kotlin.jvm.functions.Function2 composableLambda = (kotlin.jvm.functions.Function2) second;
                    String str3 = (String) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Two boolean states, both starting false, are remembered once per slot
                        // and shared between the option and duration lambdas below.
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (objRememberedValue2 == emptyKey) {
                            objRememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        MutableState tVar = (MutableState) objRememberedValue2;
                        CompositionLocal resourcesKey = ResourceKeys.resources;
                        // The mute duration names and values are read from the Resources supplied
                        // by the composition, not from a captured context.
                        String[] stringArray = ((Resources) composer.consume(resourcesKey)).getStringArray(R.array.mute_duration_names);
                        int[] intArray = ((Resources) composer.consume(resourcesKey)).getIntArray(R.array.mute_duration_values);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (objRememberedValue3 == emptyKey) {
                            objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        MutableState tVar2 = (MutableState) objRememberedValue3;
                        // The first name is read without a check, so the names array needs at
                        // least one entry or this throws.
                        String str4 = stringArray[0];
                        int length = str4.length();
                        // Places the cursor at the end of the first name. Example: a 6-character
                        // name gives the selection range (6,6).
                        long selection = TextRangeKt.TextRange(length, length);
                        Object[] inputs = new Object[0];
                        Saver saver = TextFieldValue.Companion.getSaver();
                        boolean zChanged2 = composer.changed(str4) | composer.changed(selection);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue4 == emptyKey) {
                            objRememberedValue4 = new TextValueFactory(1, selection, str4);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        // The text field value is created through rememberSaveable with
                        // TextFieldValue's saver, so it survives state restoration. Its factory is
                        // re-remembered only when the name or selection changes.
                        MutableState rememberNavigationState = (MutableState) ListItemHelper.rememberSaveable(inputs, saver, (Function0) objRememberedValue4, composer, 48);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (objRememberedValue5 == emptyKey) {
                            // An integer state starting at 0, handed to both the options lambda
                            // and the duration lambda so they read and write the same value.
                            objRememberedValue5 = SnapshotIntStateKt.mutableIntStateOf(0);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        MutableIntState rVar = (MutableIntState) objRememberedValue5;
                        RoundedCornerShape shape2 = p0.e_2.a(16);
                        long color2 = ((ComposeStateHolder) composer.consume(ComposeLocals.colorScheme)).color;
                        float elevation = 6;
                        boolean zChanged3 = composer.changedInstance(pollUiState2);
                        Object objRememberedValue6 = composer.rememberedValue();
                        // The dismiss action is rebuilt only when pollUiState2 changes or the slot
                        // is empty.
                        if (zChanged3 || objRememberedValue6 == emptyKey) {
                            objRememberedValue6 = new DismissAction(pollUiState2, 0);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        // The dialog is assembled from three remembered lambdas: the options list
                        // gets the duration values and the shared states, and the duration lambda
                        // gets the names, the text field state and the shared states.
                        ComposeScaffold.alertDialog((Function0) objRememberedValue6, ComposableLambdaKt.rememberComposableLambda(1966602498, true, new PollOptionsLambda(pollUiState2, intArray, composableLambda, rVar, tVar), composer, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(1718634304, true, new PollOptionLambda(pollUiState2, 0, (byte) 0), composer, 54),
                                ComposableLambdaKt.rememberComposableLambda(-800801635, true, new PollDurationLambda(str3, tVar, tVar2, rememberNavigationState, stringArray, rVar), composer, 54), shape2, color2, 0L, 0L, 0L,
                                elevation, null, composer, 1575984, 384, 11828);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ScopeHolder pollUiState3 = (ScopeHolder) first;
                    String str5 = (String) second;
                    StatusActionRunnable statusActionRunnable = (StatusActionRunnable) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Shows a confirm dialog with the remove-post warning formatted with str5,
                        // a remove-post confirm label, and the captured runnable as the action.
                        PollComposables.confirmDialog(pollUiState3, StringResources_androidKt.stringResource(R.string.remove_post_warning, new Object[]{str5}, composer, 0),
                                StringResources_androidKt.stringResource(R.string.remove_post, composer, 0), statusActionRunnable, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    String str6 = (String) first;
                    Function0 action03 = (Function0) second;
                    ScopeHolder pollUiState4 = (ScopeHolder) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The paired action is rebuilt only when the captured callback or
                        // pollUiState4 changes, so showDialog gets a stable callback otherwise.
                        boolean zChanged4 = composer.changed(action03) | composer.changedInstance(pollUiState4);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue7 == emptyKey) {
                            objRememberedValue7 = new PairedAction(28, action03, pollUiState4);
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        SizeUtils.showDialog(str6, (Function0) objRememberedValue7, null, null, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Iterable iterable = (List) first;
                    StatusListState statusListState = (StatusListState) second;
                    Status status = (Status) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Alignment.Horizontal arrangementKey = Alignment.Companion.getStart();
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        float spacing = 8;
                        // The outer column places its rows with a spacing of 8 and aligns them to
                        // the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(i0.g_2.g(spacing), arrangementKey, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // A layout node is created only while inserting; on recomposition the
                        // existing node is reused and only its setters are applied again.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                        ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        kotlin.jvm.functions.Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only on insert or when it differs from
                        // the remembered value, which avoids a redundant write.
                        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                            StringUtil.applyKeyHash(hashCode, composer, hashCode, nodeSetter);
                        }
                        ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                        // The account that is currently in use, read from the composition; it may
                        // be null, and then every account in the list gets a row.
                        AccountEntity currentAccount = (AccountEntity) composer.consume(ProfileKeys.ACCOUNT);
                        // Wrapping the loop in a replaceable group lets the number of rows change
                        // between recompositions without the composer's slots getting out of step.
                        composer.startReplaceGroup(-616216236);
                        for (AccountEntity account : (Iterable<AccountEntity>) iterable) {
                            // Every account except the one currently in use gets a row
                            if (currentAccount == null || account.id != currentAccount.id) {
                                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                                // Each row's click action is keyed on the list state, the status
                                // and that row's account, so a row rebuilds its callback only when
                                // one of these changes.
                                boolean zChanged5 = composer.changedInstance(statusListState) | composer.changed(status) | composer.changedInstance(account);
                                Object objRememberedValue8 = composer.rememberedValue();
                                if (zChanged5 || objRememberedValue8 == emptyKey) {
                                    objRememberedValue8 = new ConfirmAction(statusListState, status, account, 14);
                                    composer.updateRememberedValue(objRememberedValue8);
                                }
                                Modifier rowModifier = androidx.compose.foundation.a_2.d(15, (Function0) objRememberedValue8, null, modifierCompanion);
                                // Each row places its children from the start and centres them
                                // vertically.
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                                int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                                Modifier modifierC = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                ComposeUiNode.Companion.getClass();
                                kotlin.jvm.functions.Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowConstructor);
                                } else {
                                    composer.useNode();
                                }
                                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                ComposeUtils.set(setMeasurePolicy, rowPolicy, composer);
                                kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                ComposeUtils.set(setLocals, localMap1, composer);
                                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), hashCode1)) {
                                    StringUtil.applyKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                                }
                                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                ComposeUtils.set(setModifier, modifierC, composer);
                                String str7 = account.profilePictureUrl;
                                List list2 = account.emojis;
                                // Each row starts with the account's avatar, built from its
                                // profile and static picture URLs.
                                PollComposables.avatar(str7, account.staticProfilePictureUrl, false, null, null, null, null, composer, 224640, 64);
                                // Uses the same spacing of 8 as the outer column to separate the
                                // avatar from the text.
                                SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.k(spacing), composer, 0);
                                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), arrangementKey, composer, 0);
                                int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                                Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                                // The text column reuses the same node constructor as the row;
                                // only its measure policy and modifier differ.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowConstructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtils.set(setMeasurePolicy, textColumnPolicy, composer);
                                ComposeUtils.set(setLocals, localMap2, composer);
                                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), hashCode2)) {
                                    StringUtil.applyKeyHash(hashCode2, composer, hashCode2, setKeyHash);
                                }
                                ComposeUtils.set(setModifier, modifierC2, composer);
                                // The display name is turned into an AnnotatedString with the
                                // account's emojis, and the same list supplies the inline content
                                // so the emoji can be drawn in the text.
                                AnnotatedString imageHolder = EmojiText.emojiText(account.displayName, list2, composer, 0);
                                FontWeight composeKeyHolder = FontWeight.Companion.getBold();
                                long primaryColor = AppColors.current(composer).textColor;
                                CompositionLocal settingsKey = ProfileKeys.SETTINGS;
                                TextStyle textStyle = ((Preferences) composer.consume(settingsKey)).textStyles.body;
                                Texts.annotatedText(imageHolder, null, primaryColor, 0L, composeKeyHolder, 0L, 0L, 2, false, 1, 0,
                                        EmojiText.emojiInlineContent(list2, composer, 0), null, textStyle, composer, 1572864, 24960, 176058);
                                // The full name goes under the display name in the secondary text
                                // color, using the same body style from the settings.
                                Texts.text(account.getFullName(), null, AppColors.current(composer).secondaryTextColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                        ((Preferences) composer.consume(settingsKey)).textStyles.body, composer, 0, 24960, 110586);
                                // The two endNode calls close the text column and then the row,
                                // matching the two startReusableNode calls made for this account.
                                composer.endNode();
                                composer.endNode();
                            }
                        }
                        // Closes the replaceable group around the loop and then the outer column
                        // node, in the reverse of the order they were opened.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ComponentActivity lifecycleOwnerHolder = (ComponentActivity) first;
                    FocusRepository focusRepository = (FocusRepository) second;
                    ResourcePool resourcePool = (ResourcePool) third;
                    DialogInterface dialogInterface = (DialogInterface) arg1;
                    ((Integer) arg2).getClass();
                    // The coroutine is launched in the activity's lifecycle scope, so it is
                    // cancelled when the activity is destroyed. The dialog is dismissed at once
                    // and does not wait for the coroutine.
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwnerHolder), null, 0,
                            new FocusIndicatorCoroutine(focusRepository, resourcePool, null), 3);
                    dialogInterface.dismiss();
                    return unit;
                }
            case 18:
                {
                    Lifecycle.Event lifecycleEvent = (Lifecycle.Event) first;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                    Function0 onEvent = (Function0) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Restarts LifecycleEventEffect with the captured event, owner and callback,
                    // passing fixed changed flags.
                    LifecycleEffectKt.LifecycleEventEffect(lifecycleEvent, lifecycleOwner, onEvent, composer,
                            RecomposeScopeImplKt.updateChangedFlags(7), 0);
                    return unit;
                }
            default:
                {
                    // Works the same way as kind 6, but the confirm action captures the filter and
                    // list state, so confirming acts on this filter.
                    FiltersActivity activity = (FiltersActivity) first;
                    Filter filter = (Filter) second;
                    MutableState listState2 = (MutableState) third;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    int stability = FiltersActivity.stability;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String strStringResource2 = StringResources_androidKt.stringResource(R.string.dialog_delete_filter_positive_action, composer, 0);
                        boolean zChanged9 = composer.changedInstance(activity) | composer.changed(filter);
                        Object objRememberedValue12 = composer.rememberedValue();
                        if (zChanged9 || objRememberedValue12 == emptyKey) {
                            objRememberedValue12 = new ConfirmAction(activity, filter, listState2, 18);
                            composer.updateRememberedValue(objRememberedValue12);
                        }
                        SizeUtils.showDialog(strStringResource2, (Function0) objRememberedValue12, null, null, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets up kind 1: second is the pager whose offset is adjusted, first stores the last fling
     * value, and third is the scroller that gets the offset.
     */
    public ComposeActionLambda(PagerLayoutImpl second, OffsetHolder first, ScrollerNode third) {
        kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * A general constructor for kinds that take three captures in first, second, third order.
     */
    public ComposeActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the captures and kind the same way as the four-argument constructor.
     */
    public ComposeActionLambda(Object first, Object second, Object third, int variant, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
