/*
 * Packs many small callbacks into one two-argument function object, where caseIndex picks the
 * branch and the two captured values are read by casting. Most cases are composable bodies: the
 * first argument is the Composer and the second is the changed-flags int. These bodies either
 * forward to a single render call or emit UI directly, using the composer's remembered slots.
 * Other cases take different argument pairs: a menu builder and a context, a measure scope and
 * constraints, a slot index and a slot entry, a boolean and a position, or two Filter objects to
 * sort. Each caseIndex must come with captured values and arguments of exactly the types that case
 * casts to, or the casts throw.
 */
package app.status;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.jobs.TimelineView;
import app.base.VoidResult;
import app.box.BoxInsets;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.composables.Lambdas;
import app.core.CapturingLambda;
import app.core.TextState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.filters.FilterActivityReference;
import app.filters.FilterSorter;
import app.filters.FiltersUiState;
import app.flow.EventFlow;
import app.functions.Action0;
import app.functions.Action1;
import app.functions.Action2;
import app.gesture.ContextMenus;
import app.gesture.GestureLambda;
import app.gesture.GestureState;
import app.imageload.DrawableView;
import app.imageload.ImageViews;
import app.imagemodel.ImageModel;
import app.imagerequest.ImageOptions;
import app.intrinsics.Equality;
import app.lambdas.ChangeRecorder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import app.lazy.ItemContent;
import app.lazy.ItemScope;
import app.lazylist.LazyItemProvider;
import app.lazylist.LazyMeasure;
import app.lazylist.LazyMeasureScope;
import app.lifecycleeffects.LifecycleEffects;
import app.menu.MenuBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.screens.ComposeScreen;
import app.selection.MenuCallback;
import app.selection.SelectionManager;
import settings.Preferences;
import app.poll.ui.ScopeHolder;
import app.statusui.StatusHeader;
import app.statusui.StatusViews;
import app.textrange.SelectionRange;
import mg.AppColors;
import app.theme.ThemeSupport;
import app.viewdata.TimelineItem;
import app.tooltip.TooltipBoxes;
import app.tooltip.TooltipScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import app.ui.InsetsModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Constraints;
import app.util.StringUtil;
import app.viewmodel.StatusViewModel;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Filter;
import com.fenbevex.calreno.entity.NewPoll;
import com.fenbevex.calreno.entity.Status;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.material.DecorationState;
import app.material.FloatingButton;
import app.material.MaterialContent;
import app.material.MaterialDecoration;
import app.material.MaterialSlot;
import app.material.MaterialText;
import androidx.compose.material3.MaterialThemeKt;

import java.text.Collator;

import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.runtime.EffectEntry;
import androidx.compose.runtime.CompositionLocalKt;
import app.runtime.GroupEntry;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.OwnedScope;
import app.runtime.ReleasableEntry;
import app.runtime.SlotEditor;
import app.runtime.SlotOps;
import androidx.compose.runtime.State;

public final class ComposableLambda implements Action2 {
    /**
     * Chooses the branch in invoke; any value not matched by cases 0 to 26 falls through to the
     * default comparator.
     */
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;

    public ComposableLambda(int caseIndex, Object captured1, Object captured2) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Stores the arguments crosswise, so the Modifier becomes captured1 and p1 becomes captured2.
     * This matches cases such as 13, 14 and 25, which read the modifier from captured1. The int
     * before caseIndex is ignored.
     */
    public ComposableLambda(Object p1, Modifier p2, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = p2;
        this.captured2 = p1;
    }

    /**
     * Keeps the same order as the first constructor; the int before caseIndex is ignored.
     */
    public ComposableLambda(Object captured1, Object captured2, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that has never
        // been written, so comparing against it detects the first composition of that slot.
        Object key = Composer.Companion.getEmpty();
        kotlin.Unit unit = VoidResult.INSTANCE;
        switch (caseIndex) {
            case 0: {
                Modifier modifier = (Modifier) captured1;
                Action1 block = (Action1) captured2;
                Composer composer = (Composer) o;
                int i = (Integer) o2;
                com.bumptech.glide.f_2.a(modifier, block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 1: {
                // Fills a context menu from the selection manager: whether it is the owner, the
                // current text and its selection range, the manager's options, and a MenuCallback
                // carrying the manager, the coroutine scope and the context.
                final SelectionManager state = (SelectionManager) captured1;
                final CoroutineScope scope = (CoroutineScope) captured2;
                MenuBuilder sheet = (MenuBuilder) o;
                Context context2 = (Context) o2;
                boolean isOwner = state.isOwner();
                TextState holder = state.textState;
                ContextMenus.populate(
                    sheet,
                    context2,
                    isOwner,
                    holder.snapshot().text,
                    new SelectionRange(holder.snapshot().selection),
                    state.options,
                    new MenuCallback(state, scope, context2)
                );
                return VoidResult.INSTANCE;
            }
            // Cases 2 to 5 render a captured content block with its captured companion (an item
            // scope, an event flow, a decoration state or a composable lambda). They pass fresh
            // flags from updateChangedFlags instead of the incoming int.
            case 2: {
                ItemContent block = (ItemContent) captured1;
                ItemScope pagerState = (ItemScope) captured2;
                Composer composer = (Composer) o;
                int i = (Integer) o2;
                block.render(pagerState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 3: {
                MaterialContent block = (MaterialContent) captured1;
                EventFlow listener = (EventFlow) captured2;
                Composer composer = (Composer) o;
                int i = (Integer) o2;
                block.render(listener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 4: {
                MaterialDecoration block = (MaterialDecoration) captured1;
                DecorationState listener = (DecorationState) captured2;
                Composer composer = (Composer) o;
                int i = (Integer) o2;
                block.render(listener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 5:
                ((MaterialSlot) captured1).render((androidx.compose.runtime.internal.ComposableLambda) captured2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(7)); return VoidResult.INSTANCE;
            // Measures by subcomposition. The captured block and a scope built from the incoming
            // constraints are wrapped in case 5 of GestureLambda and then in a composable lambda
            // instance. That lambda is subcomposed, and the resulting measurables go with the
            // policy and constraints to MeasureRule.measure.
            case 6: {
                MeasurePolicy component1 = (MeasurePolicy)captured1;
                androidx.compose.runtime.internal.ComposableLambda block = (androidx.compose.runtime.internal.ComposableLambda)captured2;
                SubcomposeMeasureScope lambda = (SubcomposeMeasureScope)o;
                Constraints unbounded = (Constraints) o2;
                androidx.compose.foundation.layout.c_2 constraintsScope = new androidx.compose.foundation.layout.c_2(lambda, app.unit.Constraints.value(unbounded));
                GestureLambda composeHandgrip = new GestureLambda(5, block, constraintsScope);
                // Using the same Unit slot id on every measure pass makes subcompose reuse one
                // composition for that slot instead of starting a new one.
                return app.layout.MeasureRule.measure(component1, lambda, lambda.subcompose(unit, (Function2) ComposableLambdaKt.composableLambdaInstance(-431986394, true, composeHandgrip)), app.unit.Constraints.value(unbounded));
            }
            // Visits one slot entry at index i; builder collects the results and parentContext is
            // the slot table being edited.
            case 7: {
                ChangeRecorder builder = (ChangeRecorder) captured1;
                SlotEditor parentContext = (SlotEditor) captured2;
                int i = (Integer) o;
                if (o2 instanceof EffectEntry) {
                    EffectEntry effect = (EffectEntry) o2;
                    // Effect entries are only collected; they are not removed from the slot table.
                    builder.effects.add(effect);
                } else if (o2 instanceof GroupEntry) {
                    GroupEntry group = (GroupEntry) o2;
                    // Group entries owned by an OwnedScope are left in place; every other group is
                    // removed and then recorded.
                    if (!(group.owner instanceof OwnedScope)) {
                        SlotOps.remove(parentContext, i, o2);
                        builder.record(group);
                    }
                } else if (o2 instanceof ReleasableEntry) {
                    ReleasableEntry composerList = (ReleasableEntry) o2;
                    // A releasable entry is removed from its slot first and only then released;
                    // entries of any other type are left untouched.
                    SlotOps.remove(parentContext, i, o2);
                    composerList.release();
                }
                return unit;
            }
            case 8: {
                LazyItemProvider state = (LazyItemProvider) captured1;
                LazyMeasure verticalScroll = (LazyMeasure) captured2;
                SubcomposeMeasureScope lambda = (SubcomposeMeasureScope)o;
                Constraints unbounded = (Constraints) o2;
                // Combines the item provider and the subcompose scope so the lazy measure gets
                // both item access and subcomposition; constraints are converted with
                // Constraints.value first.
                LazyMeasureScope scopeImpl = new LazyMeasureScope(state, lambda);
                return verticalScroll.measure(scopeImpl, app.unit.Constraints.value(unbounded));
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope)captured1;
                LazyListState dragState = (LazyListState)captured2;
                Composer composer = (Composer)o;
                int i = (Integer) o2;
                int stabilityFlags = ScheduledStatusActivity.STABILITY_FLAGS;
                // When shouldExecute reports nothing to do, skipToGroupEnd keeps the previous
                // output and the body does not run.
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                String title = StringResources_androidKt.stringResource(R.string.title_scheduled_posts, composer, 0);
                // First remembered slot: the interaction source is created only when the slot
                // still holds Empty, so later recompositions reuse the same instance.
                Object l = composer.rememberedValue();
                if (l == key) {
                    l = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(l);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource)l;
                // Second remembered slot: the click action is rebuilt whenever the scope instance
                // or the list state changes, so it never holds a stale pair. The non-short-circuit
                // | makes both checks run on every pass, because each check also records its value
                // in the composer.
                boolean changed = composer.changedInstance(scope) | composer.changed(dragState);
                Object l2 = composer.rememberedValue();
                if (changed || l2 == key) {
                    l2 = new CapturingLambda(20, scope, dragState);
                    composer.updateRememberedValue(l2);
                }
                // Shows the title with a modifier built from the remembered interaction source and
                // the remembered click action.
                MaterialText.show(
                    title,
                    androidx.compose.foundation.a_2.c(Modifier.Companion, interactionSource, null, false, null, (Action0)l2, 28),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262140
                );
                return unit;
            }
            case 10: {
                ColorScheme colors = (ColorScheme)captured1;
                androidx.compose.runtime.internal.ComposableLambda block = (androidx.compose.runtime.internal.ComposableLambda)captured2;
                Composer composer = (Composer)o;
                int i = (Integer) o2;
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Wraps the captured content in MaterialTheme using the captured color scheme; the
                // second argument is null and the third is Lambdas.DEFAULT.
                MaterialThemeKt.MaterialTheme(colors, null, Lambdas.DEFAULT, (Function2) block, composer, 384, 2);
                return unit;
            }
            case 11: {
                // Only captured2 is read as State; captured1 is the content that receives the
                // provided value.
                State stateSetting = (State)captured2;
                Composer composer = (Composer)o;
                int i = (Integer) o2;
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Reading getValue during composition means a new Preferences value recomposes
                // this scope and provides it again under ThemeSupport.PROVIDER to the content.
                CompositionLocalKt.CompositionLocalProvider(ThemeSupport.PROVIDER.provides((Preferences)stateSetting.getValue()), (Function2) captured1, composer, 8);
                return unit;
            }
            // Like cases 0, 5, 13, 14, 18, 19, 20, 22, 23, 24 and 25, this case forwards both
            // captured values and the composer to one call, with fresh flags instead of the
            // incoming int.
            case 12:
                ThemeSupport.render((AppColors)captured1, (Function2)captured2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 13: {
                Modifier component2 = (Modifier) captured1;
                TimelineItem content = (TimelineItem)captured2;
                Composer composer = (Composer)o;
                int i = (Integer) o2;
                StatusHeader.render(content, component2, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 14:
                StatusViews.renderPoll((NewPoll)captured2, (Modifier)captured1, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Cases 15 and 16 build the same dialog from the captured scope holder and callback;
            // they differ only in the warning string resource, delete versus redraft.
            case 15: {
                ScopeHolder title = (ScopeHolder)captured1;
                Function0 callback = (Function0) captured2;
                Composer composer = (Composer)o;
                int i = (Integer) o2;
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String msg = StringResources_androidKt.stringResource(R.string.dialog_delete_post_warning, composer, 0);
                StatusViews.renderDialog(title, msg, null, callback, composer, 0, 2);
                return unit;
            }
            case 16: {
                ScopeHolder title = (ScopeHolder)captured1;
                Function0 callback = (Function0) captured2;
                Composer composer = (Composer)o;
                int i = (Integer) o2;
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String msg = StringResources_androidKt.stringResource(R.string.dialog_redraft_post_warning, composer, 0);
                StatusViews.renderDialog(title, msg, null, callback, composer, 0, 2);
                return unit;
            }
            case 17: {
                StatusViewModel h = (StatusViewModel) captured1;
                Status status = (Status) captured2;
                // Not composable: the first argument is unboxed to a boolean, so it must not be
                // null, and the status is identified to the view model by its id.
                boolean isLong = (Boolean) o;
                Integer position = (Integer) o2;
                h.updateStatus(status.id, isLong, position);
                return unit;
            }
            case 18:
                StatusViews.renderItem((TimelineItem)captured1, (StatusViewModel)captured2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 19:
                ((TooltipScope)captured1).render((androidx.compose.runtime.internal.ComposableLambda)captured2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(7));
                return VoidResult.INSTANCE;
            case 20:
                TooltipBoxes.render((GestureState) captured1, (androidx.compose.runtime.internal.ComposableLambda)captured2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 21: {
                TimelineItem createLabel = (TimelineItem)captured1;
                TimelineView account = (TimelineView)captured2;
                Composer composer = (Composer)o;
                int i = (Integer) o2;
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Unlike case 18, the skip check runs first and flags 0 are passed, and the second
                // captured value is a TimelineView rather than a view model.
                StatusViews.renderItem((TimelineItem)createLabel, account, composer, 0);
                return unit;
            }
            case 22: {
                ImageModel tag = (ImageModel)captured1;
                ImageViews.render(tag, (ImageOptions)captured2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 23:
                ((DrawableView)captured1).render((Drawable)captured2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 24:
                LifecycleEffects.observe((androidx.lifecycle.LifecycleOwner)captured1, (Action1)captured2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 25:
                ((ComposeScreen)captured2).render((Modifier)captured1, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 26: {
                State state = (State) captured1;
                FiltersActivity filtersActivity = (FiltersActivity) captured2;
                final Composer composer = (Composer)o;
                int i = (Integer) o2;
                int stabilityFlags = FiltersActivity.STABILITY_FLAGS;
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // No button is emitted while there is an error, or while loading with an empty
                // filter list; that branch opens an empty replace group. The two distinct group
                // keys let Compose swap the contents when the state moves between branches.
                if (((FiltersUiState)state.getValue()).error != null || (((FiltersUiState)state.getValue()).loading && ((FiltersUiState)state.getValue()).filters.isEmpty())) {
                    composer.startReplaceGroup(-80465416);
                }
                else {
                    composer.startReplaceGroup(-75076097);
                    // Emits a Box layout node by hand, using an insets modifier over a new
                    // BoxInsets and the cached top-start Box measure policy.
                    final BoxInsets pullRefreshState = new BoxInsets();
                    final InsetsModifier m = new InsetsModifier(pullRefreshState);
                    final MeasurePolicy p03 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    final int j2 = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap q = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = ComposedModifierKt.materializeModifier(composer, m);
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode is paired with the endNode below; a node is created only
                    // while inserting, and the existing one is reused otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpers.setProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), p03, composer);
                    ComposeHelpers.setProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), q, composer);
                    final Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is applied only on insertion or when the remembered
                    // value differs from j2, so unchanged recompositions skip it.
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), j2)) {
                        StringUtil.applyKey(j2, composer, j2, keySetter);
                    }
                    ComposeHelpers.setProperty(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    // The reference to launchEditFilterActivity is rebuilt only when a different
                    // FiltersActivity instance arrives, so the button keeps the same action across
                    // recompositions.
                    boolean h = composer.changedInstance(filtersActivity);
                    Object l = composer.rememberedValue();
                    if (h || l == key) {
                        FilterActivityReference reference = new FilterActivityReference(0, 0, FiltersActivity.class, filtersActivity, "launchEditFilterActivity", "launchEditFilterActivity(Lcom/fenbevex/calreno/entity/Filter;)V");
                        composer.updateRememberedValue(reference);
                        l = reference;
                    }
                    // The button colour is the primary colour of the scheme read from
                    // LocalColorScheme.
                    FloatingButton.show(
                            (Action0)l,
                            null,
                            null,
                            app.material.ColorScheme.primary((ColorScheme)composer
                                    .consume(ColorSchemeKt.getLocalColorScheme())),
                            0L,
                            null,
                            composer,
                            12582912
                    );
                    composer.endNode();
                }
                // Closes whichever replace group was opened above, keeping both branches balanced.
                composer.endReplaceGroup();
                return unit;
            }
            // Filter comparator: titles are mapped through FilterSorter.sortKey and ordered by the
            // captured Collator, giving a negative, zero or positive int. Every caseIndex outside
            // 0 to 26 lands here.
            default: {
                Collator collator = (Collator) captured1;
                FilterSorter sorter = (FilterSorter) captured2;
                Filter filter = (Filter) o;
                Filter filter1 = (Filter) o2;
                return collator.compare(FilterSorter.sortKey(sorter, filter.title), FilterSorter.sortKey(sorter, filter1.title));
            }
        }
    }
}
