/*
 * Runs one of twenty-nine small two-argument functions behind the single Function2 interface, with
 * the constructor's index choosing which one. The non-Composer cases pull values out of holder
 * objects and either return them directly, pack them into arrays handed to c_2, or compute a pixel
 * offset from a width and a layout direction. One case only sets a flag on a ScrollController. The
 * Composer cases emit one snackbar or icon button through the Composer when it agrees to run, and
 * otherwise skip the group. No state is shared between instances, and each call reads nothing but
 * its two arguments and the fixed index.
 */
package app.ui.lambdas;

import com.bumptech.glide.c_2;
import com.fenbevex.calreno.R;

import app.compose2.ComposeButtons;
import app.compose2.ComposeSnackbars;
import app.calreno.slider.SliderHolder;
import graphics.Color2;
import functions.Function2;
import layout.ListState;
import gestures.DragState;
import runtime.AnimatableState;
import androidx.compose.runtime.Composer;
import headers.HeaderSource;
import status.StatusMetadata;
import mg.AppColors;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import items.IndexKey;
import items.IndexedItem;
import items.ValueHolder;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import units.TextUnit;
import saver.Scope;
import ui.scroll.ScrollFlingController;
import scroll.ScrollController;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Map;

/**
 * Groups several two-argument lambdas; {@link #index} selects which one {@link #invoke} runs.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the branch of invoke. It is set once and never changes, so a given instance always
     * runs the same branch. Values outside 0 to 28, including negatives, fall through to the
     * default branch.
     */
    public final int index;

    /**
     * No range check is made here: any int is accepted, and an unknown index only shows up later
     * as the default branch's behaviour.
     */
    public LambdaDispatcher(int index) {
        this.index = index;
    }

    /**
     * Callers must pass arguments of the types the chosen branch casts to. A mismatch throws
     * ClassCastException, and a null where an int is unboxed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cases split into three groups. Most cases that take a Scope first read fields from a
        // holder in the second argument. Cases 5, 6, 7 and 12 compute a value or change state. The
        // Composer cases emit UI and return Unit.INSTANCE.
        switch (index) {
            // Reads fourteen properties of an ItemState and places them by position in one array.
            // Most are passed through Types.resolve with the Scope and a property descriptor. The
            // text, the hint, the literal -1 and the icon are added as they are.
            case 0: {
                Scope arg0 = (Scope) p1;
                ItemState arg1 = (ItemState) p2;
                // colorSource.get() and background are wrapped in Color2, and fontSize and
                // lineHeight in TextUnit, before being resolved. The slot order here is the only
                // thing that links each value to its meaning.
                return c_2.m(
                        new Object[] {
                                Types.resolve(new Color2(arg1.colorSource.get()), Types.colorProp, arg0),
                                Types.resolve(new TextUnit(arg1.fontSize), Types.sizeProp, arg0),
                                Types.resolve(arg1.key, Types.loadKeyProp, arg0),
                                arg1.text,
                                arg1.hint,
                                -1,
                                arg1.icon,
                                Types.resolve(new TextUnit(arg1.lineHeight), Types.sizeProp, arg0),
                                Types.resolve(arg1.textStyle, Types.textStyleProp, arg0),
                                Types.resolve(arg1.paragraph, Types.paragraphProp, arg0),
                                Types.resolve(arg1.alignment, Types.edgeProp, arg0),
                                Types.resolve(new Color2(arg1.background), Types.colorProp, arg0),
                                Types.resolve(arg1.fontWeight, Types.fontProp, arg0),
                                Types.resolve(arg1.border, Types.borderProp, arg0)
                        }
                );
            }
            // Resolves the four parts of a TextTransform against the same group descriptor. The
            // array keeps the order header, body, footer, extra.
            case 1: {
                Scope arg0 = (Scope) p1;
                TextTransform arg1 = (TextTransform) p2;
                return c_2.m(
                        new Object[] {
                                Types.resolve(arg1.header, Types.groupProp, arg0),
                                Types.resolve(arg1.body, Types.groupProp, arg0),
                                Types.resolve(arg1.footer, Types.groupProp, arg0),
                                Types.resolve(arg1.extra, Types.groupProp, arg0)
                        }
                );
            }
            // Pairs the holder's action with a ClickAction. The ClickAction is built fresh on
            // every call, so two results never share that instance.
            case 2: {
                Scope arg0 = (Scope) p1;
                ClickHolder arg1 = (ClickHolder) p2;
                return c_2.m(
                        new Object[] {
                                arg1.action,
                                new ClickAction()
                        }
                );
            }
            // Returns the held value unchanged. The Scope is cast but not otherwise used.
            case 3: {
                Scope arg0 = (Scope) p1;
                ValueHolder arg1 = (ValueHolder) p2;
                return arg1.value;
            }
            // Wraps the item's int index in an IndexKey and places it before the item itself in a
            // two-element array.
            case 4: {
                Scope arg0 = (Scope) p1;
                IndexedItem arg1 = (IndexedItem) p2;
                return c_2.m(
                        new Object[] {
                                new IndexKey(arg1.index),
                                arg1.item
                        }
                );
            }
            // Returns an offset from a width: 0 for Ltr and the full width for any other
            // direction. For Ltr the factor is 1 + -1 = 0. Otherwise -1.0f * -1 gives 1, so the
            // factor is 2. For example, a width of 101 in Rtl gives 2 * 50.5 = 101.
            case 5: {
                int arg0 = (Integer) p1;
                LayoutDirection arg1 = (LayoutDirection) p2;
                // Math.round on a float returns an int. The halving and doubling are done in
                // float, so an odd width survives the round trip exactly.
                return Math.round(
                        (1 + (arg1 != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (arg0 / 2.0f)
                );
            }
            // Returns half the width, rounded, for every direction. Both branches add zero, since
            // 0.0f * -1 is -0.0f and 1 + -0.0f is 1. For example, a width of 101 gives 50.5, which
            // Math.round turns into 51, and a width of 100 gives 50.
            case 6: {
                int arg0 = (Integer) p1;
                LayoutDirection arg1 = (LayoutDirection) p2;
                return Math.round(
                        (1 + (arg1 != LayoutDirection.Ltr ? 0.0f * -1 : 0.0f)) * ((arg0 - 0) / 2.0f)
                );
            }
            // Hands the Density to ListState.offset and returns its result unchanged.
            case 7: {
                ListState arg0 = (ListState) p1;
                Density arg1 = (Density) p2;
                return arg0.offset(arg1);
            }
            // Reads the slider's current state value. The explicit Float cast throws
            // ClassCastException if the state holds any other type.
            case 8: {
                Scope arg0 = (Scope) p1;
                SliderHolder arg1 = (SliderHolder) p2;
                return (Float) arg1.state.value();
            }
            // The int is the Composer's change bitmask. When its low two bits equal 2 (for example
            // 2 or 6), the first argument to shouldExecute is false. Any other pattern, such as 0,
            // 1 or 3, passes true.
            case 9: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                // This gate follows the usual Compose rule: content is emitted only when the
                // Composer reports that it should run, and otherwise the whole group is skipped.
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    // Shows a snackbar with the licenses title, resolved through the same
                    // Composer. The Composer is also passed to the snackbar so it joins this
                    // composition.
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.title_licenses, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    // Skipping to the group end keeps the Composer's slot position in step with
                    // the previous composition when nothing is emitted.
                    arg0.skipToGroupEnd();
                }
                // Every Composer branch returns Unit.INSTANCE whether or not it emitted anything.
                return Unit.INSTANCE;
            }
            // Back-arrow icon button whose content description is the fixed English word "back",
            // not a string resource.
            case 10: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeButtons.iconButton(
                            PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back_24dp, arg0, 0),
                            "back",
                            null,
                            0L,
                            arg0,
                            48,
                            12
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reads the current values of the min and max anchors, in that order. Both anchors are
            // cast to AnimatableState, so an anchor of any other type throws.
            case 11: {
                Scope arg0 = (Scope) p1;
                DragState arg1 = (DragState) p2;
                return c_2.Y(
                        new Integer[] {
                                ((AnimatableState) arg1.anchors.min).current(),
                                ((AnimatableState) arg1.anchors.max).current()
                        }
                );
            }
            // The Unit argument is ignored. The call marks a scroll as pending on the controller
            // and returns Unit.INSTANCE.
            case 12: {
                ScrollController arg0 = (ScrollController) p1;
                Unit arg1 = (Unit) p2;
                arg0.pendingScroll = true;
                return Unit.INSTANCE;
            }
            // Converts the header source to a map.
            case 13: {
                Scope arg0 = (Scope) p1;
                HeaderSource arg1 = (HeaderSource) p2;
                Map map = arg1.toMap();
                // An empty map becomes null, so callers see either null or a map with at least one
                // entry.
                return map.isEmpty() ? null : map;
            }
            // Packs the fling controller's config and sizes into a two-element int array array,
            // config first. Each field is cast to int[], which throws if it holds another type.
            case 14: {
                Scope arg0 = (Scope) p1;
                StatusMetadata arg1 = (StatusMetadata) p2;
                ScrollFlingController fling = arg1.fling;
                return c_2.Y(
                        new int[][] {
                                (int[]) fling.config,
                                (int[]) fling.sizes
                        }
                );
            }
            // Back-arrow icon button like case 10, but its description comes from the button_back
            // string resource rather than a fixed word.
            case 15: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeButtons.iconButton(
                            PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back_24dp, arg0, 0),
                            StringResources_androidKt.stringResource(R.string.button_back, arg0, 0),
                            null,
                            0L,
                            arg0,
                            0,
                            12
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the scheduled-post deletion warning string. The gate and skip work
            // the same as in case 9.
            case 16: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.delete_scheduled_post_warning, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reply icon button with no content description. It is tinted with the current
            // AppColors iconTint read through this Composer.
            case 17: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeButtons.iconButton(
                            PainterResources_androidKt.painterResource(R.drawable.ic_reply_24dp, arg0, 0),
                            null,
                            null,
                            AppColors.current(arg0).iconTint,
                            arg0,
                            48,
                            4
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Horizontal-more icon button with the theme icon tint. Cases 18 and 20 make the same
            // call.
            case 18: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeButtons.iconButton(
                            PainterResources_androidKt.painterResource(R.drawable.ic_more_horiz_24dp, arg0, 0),
                            null,
                            null,
                            AppColors.current(arg0).iconTint,
                            arg0,
                            48,
                            4
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the delete-conversation action string.
            case 19: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.action_delete_conversation, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same horizontal-more icon button and tint as case 18.
            case 20: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeButtons.iconButton(
                            PainterResources_androidKt.painterResource(R.drawable.ic_more_horiz_24dp, arg0, 0),
                            null,
                            null,
                            AppColors.current(arg0).iconTint,
                            arg0,
                            48,
                            4
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the share-link string for a post.
            case 22: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.post_share_link, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the share-content string for a post.
            case 23: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.post_share_content, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the generic share action string.
            case 24: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.action_share, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the copy-link action string.
            case 25: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.action_copy_link, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the translate action string.
            case 26: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.action_translate, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the show-original action string, the counterpart of case 26's
            // translate entry.
            case 27: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.action_show_original, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Snackbar text is the rehide-status action string.
            case 28: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.action_rehide_status, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for index 29 and above and for any negative index. It expects a Composer and
            // an Integer like the other UI cases, so other argument types throw.
            default: {
                Composer arg0 = (Composer) p1;
                int arg1 = (Integer) p2;
                if (arg0.shouldExecute((arg1 & 3) != 2, arg1 & 1)) {
                    // Unlike the other snackbar cases, this one resolves a format string and fills
                    // it with one supplied argument before showing it.
                    ComposeSnackbars.snackbar(
                            StringResources_androidKt.stringResource(R.string.action_open_as, new Object[] {"..."}, arg0, 0),
                            null,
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
                            arg0,
                            0,
                            0,
                            262142
                    );
                } else {
                    arg0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
