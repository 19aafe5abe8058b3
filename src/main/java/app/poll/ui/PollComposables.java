/*
 * Draws a status's poll. renderPoll chooses between a voting form, for an open poll the user
 * hasn't voted in, and a results list, then adds an info line with the vote or voter count and the
 * closing time. In the voting form each option goes through renderVoteOption. The selected
 * positions live in one remembered MutableState list that every option's click handler and the
 * Vote handler receive. In the results list each option goes through renderResultOption, which
 * draws a bar filled up to the option's percentage. Titles come from the status translation when
 * it carries poll options, and from the poll otherwise.
 */
package app.poll.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.PollOption;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.entity.TranslatedPoll;
import com.fenbevex.calreno.entity.TranslatedPollOption;
import com.fenbevex.calreno.entity.Translation;

import actions.PollActionFunction;
import common.CallbackFunction;
import components.Buttons;
import app.compose2.c4_2;
import app.compose2.v5_2;
import interfaces.ActionListener;
import settings.Locals;
import settings.Preferences;
import mg.AppColors;
import theme.ButtonStyle;
import theme.ThemeConstants;
import util.TimeUtils;
import app.viewdata.StatusItem;

import java.text.NumberFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members and is abstract, so it is never instantiated; the two shared
 * formatters below are created once, at class load.
 */
public abstract class PollComposables {
    /**
     * Created with the default locale at class load, so later locale changes don't reach it;
     * renderPoll formats the vote and voter counts with it, e.g. 1234 becomes 1,234 in an English
     * locale.
     */
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * Shared by every poll; renderPoll calls formatDate on it for the expiry date when absolute
     * times are preferred.
     */
    public static final app.content.ContentHolder relativeTimeFormat = new app.content.ContentHolder(9);

    /**
     * Reads status.poll and status.spoilerText from state, and state.translation for translated
     * titles; listener receives the Vote and Show results actions. The low bit of changed forces
     * the body to run; the other bit groups say whether each argument is known changed, known the
     * same, or must be compared here.
     */
    public static final void renderPoll(StatusItem state, boolean translated, ActionListener listener,
            Composer composer, int changed) {
        composer.startRestartGroup(-536113172);
        int dirty;
        // Each argument owns three bits of changed; a 0 in its group means the caller didn't know,
        // so the value is compared here and 4 (changed) or 2 (same) is recorded for state, 32/16
        // for translated and 256/128 for listener.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(translated) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When bit 0x200 is set, listener is compared by instance with changedInstance instead
            // of changed.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(listener) : composer.changedInstance(listener)) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of each group; it equals 146 (2+16+128) only
        // when all three arguments are the same. For example, a changed state gives 4+16+128,
        // which masks to 144, so the body runs; otherwise it is skipped unless the force bit is
        // set.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Status status = state.status;
            Poll poll = status.poll;
            // nothing is drawn without a poll or while the spoiler is still collapsed
            if (poll == null || (status.spoilerText.length() > 0 && !translated)) {
                // The restart group must still be closed and a restart callback registered before
                // this early return; this path passes kind 2 where the normal end passes 3.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PollRestartFunction(state, translated, listener, changed, 2));
                }
                return;
            }
            Date expiresAt = poll.expiresAt;
            Iterable options = poll.options;
            boolean expired = poll.expired;
            Object translationState = state.translation;
            Translation translation;
            TranslatedPoll translatedPoll;
            List translatedOptions;
            // Translated titles are used only when state.translation is a Translation whose poll
            // is non-null; any other value leaves translatedOptions null, so every title falls
            // back to the original.
            if (translationState instanceof Translation && (translation = (Translation) translationState) != null
                    && (translatedPoll = translation.poll) != null) {
                translatedOptions = translatedPoll.options;
            } else {
                translatedOptions = null;
            }
            // now is read once and reused for the time-left text, so the closed decision and the
            // remaining time agree within one composition.
            long now = System.currentTimeMillis();
            // The poll counts as closed if the server flag says so or the expiry has passed
            // locally. For example, expiresAt one millisecond before now closes it even while
            // expired is false; a null expiresAt leaves only the flag.
            boolean closed = expired || (expiresAt != null && now > expiresAt.getTime());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The voting form appears only for an open poll the user hasn't voted in; a closed
            // poll, or one with a vote, shows results.
            if (!closed && !poll.voted) {
                composer.startReplaceGroup(1636966561);
                // The selection list is remembered in this group's slot, so it survives
                // recompositions and is built only while the slot is still empty.
                Object stored = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (stored == empty) {
                    stored = k1.b_2.s(ri.q_2.i);
                    composer.updateRememberedValue(stored);
                }
                // Holds a List of Number option positions; every option handler and the Vote
                // handler get this same state object, so they share one selection.
                MutableState selectedIndices = (MutableState) stored;
                composer.startReplaceGroup(191354688);
                int index = 0;
                // index is the option's position in poll.options; the selection, the translated
                // titles and, in results, ownVotes are all matched by this position.
                for (Object item : options) {
                    int nextIndex = index + 1;
                    // index only turns negative after int overflow, and this branch ends in a
                    // throw.
                    if (index < 0) {
                        com.bumptech.glide.c_2.J0();
                        throw null;
                    }
                    PollOption option = (PollOption) item;
                    List currentSelection = (List) selectedIndices.getValue();
                    boolean selected = false;
                    // An option is selected if any stored number equals its index; duplicates in
                    // the list make no difference.
                    for (Object entry : currentSelection) {
                        if (((Number) entry).intValue() == index) {
                            selected = true;
                            break;
                        }
                    }
                    TranslatedPollOption translatedOption;
                    String title;
                    if (translatedOptions != null
                            && (translatedOption = (TranslatedPollOption) ri.l.X0(index, translatedOptions)) != null) {
                        title = translatedOption.title;
                    } else {
                        title = option.title;
                    }
                    List emojis = status.emojis;
                    boolean multiple = poll.multiple;
                    // The three changed calls are joined with | rather than ||, so every one of
                    // them runs and keeps its slot in the composer on each pass; the handler is
                    // rebuilt when the poll, the selected flag or the position changes.
                    boolean inputsChanged = composer.changed(poll) | composer.changed(selected) | composer.changed(index);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        // Built from the poll, this option's current selected flag, its index and
                        // the shared selection state.
                        onClick = new PollOptionClickFunction(poll, selected, index, selectedIndices);
                        composer.updateRememberedValue(onClick);
                    }
                    // Flags 0 leave renderVoteOption to compare every argument itself.
                    renderVoteOption(title, emojis, multiple, selected, (gj.a_2) onClick, composer, 0);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                // The two buttons share a Row spaced 6 apart with IntrinsicSize.Max height, so
                // both take the height of the taller one.
                float spacing = 6;
                Arrangement.HorizontalOrVertical arrangement = i0.g_2.g(spacing);
                Modifier rowModifier = IntrinsicKt.height(
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), IntrinsicSize.Max);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 6);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // The Row's layout node is emitted inline: it is created when inserting and reused
                // otherwise, then the measure policy, composition locals, key hash and modifier
                // are set on it. endNode after both buttons closes it, so the start and the end
                // must stay paired.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                k1.b_2.w(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                k1.b_2.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !hj.k_2.a(composer.rememberedValue(), hashCode)) {
                    re.b0_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
                }
                k1.b_2.w(ComposeUiNode.Companion.getSetModifier(), materializedModifier, composer);
                Modifier fillWidth = androidx.compose.foundation.layout.d_2.b;
                Modifier voteModifier = i0.c1_2.a().then(fillWidth);
                String voteText = a.a_2.W(R.string.poll_vote, composer);
                ButtonStyle buttonStyle = ButtonStyle.pollButton;
                // Bits 0x380 hold listener's group: 256 means known changed, and with 0x200 set
                // the instance is compared again here; stateBits of 4 means state changed.
                int listenerBits = dirty & 0x380;
                boolean listenerChanged = listenerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(listener);
                int stateBits = dirty & 0xe;
                boolean voteInputsChanged = stateBits == 4 | listenerChanged | composer.changed(poll);
                Object onVote = composer.rememberedValue();
                if (voteInputsChanged || onVote == empty) {
                    // Rebuilt when state, listener or poll changes; it receives listener, state,
                    // poll and the selection state.
                    onVote = new PollActionFunction(listener, state, poll, selectedIndices, 2);
                    composer.updateRememberedValue(onVote);
                }
                Buttons.button(voteText, (gj.a_2) onVote, voteModifier, buttonStyle, composer, 3072, 0);
                Modifier resultsModifier = i0.c1_2.a().then(fillWidth);
                String resultsText = a.a_2.W(R.string.poll_show_results, composer);
                // The Show results handler doesn't depend on poll, only on state and listener, so
                // it is rebuilt only when one of those two changes.
                boolean resultsInputsChanged = stateBits == 4
                        | (listenerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(listener));
                Object onShowResults = composer.rememberedValue();
                if (resultsInputsChanged || onShowResults == empty) {
                    onShowResults = new StatusClickFunction(listener, state, 2);
                    composer.updateRememberedValue(onShowResults);
                }
                Buttons.button(resultsText, (gj.a_2) onShowResults, resultsModifier, buttonStyle, composer, 3072, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Results list: one renderResultOption call per option, in the same order as the
                // voting form.
                composer.startReplaceGroup(1636443219);
                int index = 0;
                for (Object item : options) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        com.bumptech.glide.c_2.J0();
                        throw null;
                    }
                    PollOption option = (PollOption) item;
                    TranslatedPollOption translatedOption;
                    String title;
                    if (translatedOptions != null
                            && (translatedOption = (TranslatedPollOption) ri.l.X0(index, translatedOptions)) != null) {
                        title = translatedOption.title;
                    } else {
                        title = option.title;
                    }
                    // A null votesCount counts as 0 votes for that option.
                    Integer optionVotes = option.votesCount;
                    int votes;
                    if (optionVotes != null) {
                        votes = optionVotes;
                    } else {
                        votes = 0;
                    }
                    renderResultOption(title, votes, poll.votersCount, poll.votesCount, poll.ownVotes.contains(index),
                            status.emojis, composer, 0);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            }
            // This group wraps the whole info line; every branch below ends it before the text is
            // drawn.
            composer.startReplaceGroup(-284154500);
            Integer votersCount = poll.votersCount;
            int votesCount = poll.votesCount;
            NumberFormat format = PollComposables.numberFormat;
            String infoText;
            // Without a voter count the line counts votes through poll_info_votes; with one it
            // counts people through poll_info_people. Both are chosen by plural quantity and
            // formatted with the shared numberFormat.
            if (votersCount == null) {
                composer.startReplaceGroup(133973611);
                infoText = a.a_2.P(R.plurals.poll_info_votes, votesCount, new Object[]{format.format(votesCount)},
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(134133137);
                Object[] formatArgs = {format.format(votersCount)};
                infoText = a.a_2.P(R.plurals.poll_info_people, votersCount, formatArgs, composer);
                composer.endReplaceGroup();
            }
            String timeText;
            // Uses closed, not the expired flag alone, to choose the closed wording.
            if (closed) {
                timeText = hl.a_2.n(composer, 134323725, R.string.poll_info_closed, composer, false);
                infoText = a.a_2.X(R.string.poll_info_format, new Object[]{infoText, timeText}, composer);
                composer.endReplaceGroup();
            } else if (expiresAt == null) {
                composer.startReplaceGroup(134413222);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(134458885);
                // Preferences.useAbsoluteTime picks an absolute expiry date from the shared
                // formatter; otherwise TimeUtils.formatTimeLeft gets the context, the expiry in
                // milliseconds and now.
                if (((Preferences) composer.consume(Locals.localPreferences)).useAbsoluteTime) {
                    composer.startReplaceGroup(134509353);
                    timeText = a.a_2.X(R.string.poll_info_time_absolute,
                            new Object[]{PollComposables.relativeTimeFormat.formatDate(expiresAt, false)},
                            composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(134638406);
                    timeText = TimeUtils.formatTimeLeft((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), expiresAt.getTime(), now);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // The count and the time are joined through poll_info_format, as in the closed
                // branch.
                infoText = a.a_2.X(R.string.poll_info_format, new Object[]{infoText, timeText}, composer);
                composer.endReplaceGroup();
            }
            // The info line uses the theme's secondary text color and the body style from
            // Preferences.
            long infoColor = AppColors.current(composer).secondaryTextColor;
            TextStyle infoStyle = ((Preferences) composer.consume(Locals.localPreferences)).textStyles.body;
            v5_2.b(infoText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13),
                    infoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 48, 0, 131064);
        } else {
            // Nothing changed and no force bit is set, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registered on every run that reaches this point, with the caller's original changed
            // bits rather than dirty.
            scope.updateScope(new PollRestartFunction(state, translated, listener, changed, 3));
        }
    }

    /**
     * Draws one selectable option: a rounded, clickable Row whose color follows selected, holding
     * a selection control and the title laid out with voters (renderPoll passes the status emojis
     * here).
     */
    public static final void renderVoteOption(String text, List voters, boolean multiple, boolean selected,
            gj.a_2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2111350039);
        // Unlike renderPoll, this compares every argument whatever the caller's bits say; the
        // groups are text 4/2, voters 32/16, multiple 256/128, selected 2048/1024 and onClick
        // 16384/8192, with the higher value meaning changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(voters) ? 32 : 16)
                | (composer.changed(multiple) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 picks the low bit of each group and the force bit; 9362 is the sum of all the
        // 'same' values (2+16+128+1024+8192), so the row is skipped only when nothing changed and
        // no force bit is set.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long borderColor;
            // Selected options take their color from the ColorScheme through g1.s0_2.p and others
            // use the divider color; the same borderColor feeds both modifier steps below.
            if (selected) {
                composer.startReplaceGroup(-566844536);
                borderColor = g1.s0_2.p((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-566803585);
                borderColor = AppColors.current(composer).dividerColor;
                composer.endReplaceGroup();
            }
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
            float spacing = 6;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            RoundedCornerShape shape = ThemeConstants.pollOptionShape;
            Modifier clippedModifier = ClipKt.clip(paddedModifier, shape);
            int onClickBits = 0xe000 & dirty;
            // onClick's group reads 16384 only when its instance changed, and only then are the
            // wrappers rebuilt around it.
            boolean onClickChanged = onClickBits == 16384;
            Object clickHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onClickChanged || clickHandler == empty) {
                clickHandler = new CallbackFunction(6, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = androidx.compose.foundation.a_2.d(15, (gj.a_2) clickHandler, null,
                    clippedModifier);
            // Selected rows get one more modifier step, with borderColor and shape, than
            // unselected rows; every row then gets the step with 1, borderColor and shape, and the
            // 12 and 6 values last.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(com.bumptech.glide.d_2.c(selected
                    ? androidx.compose.foundation.a_2.b(clickableModifier, borderColor, shape) : clickableModifier, 1,
                    borderColor, shape), 12, spacing);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            k1.b_2.w(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            k1.b_2.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !hj.k_2.a(composer.rememberedValue(), hashCode)) {
                re.b0_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            k1.b_2.w(ComposeUiNode.Companion.getSetModifier(), materializedModifier, composer);
            // With multiple set, g1.r0_2.a is used and onClick is wrapped in an e1.n1_2 callback;
            // a single-choice poll passes onClick straight to c4_2.a.
            if (multiple) {
                composer.startReplaceGroup(1538498699);
                boolean checkChanged = onClickBits == 16384;
                Object onCheckedChange = composer.rememberedValue();
                if (checkChanged || onCheckedChange == empty) {
                    onCheckedChange = new e1.n1_2(5, onClick);
                    composer.updateRememberedValue(onCheckedChange);
                }
                // Shifting dirty right by 9 moves selected's 2048/1024 to 4/2, the callee's
                // first-argument group; for example, 2048 >> 9 = 4.
                g1.r0_2.a(selected, (gj.c_2) onCheckedChange, null, false, null, composer, dirty >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1538635285);
                // 0x7e keeps two groups here: selected (2048 >> 9 = 4) and onClick (16384 >> 9 =
                // 32), matching the callee's first two arguments.
                c4_2.a(selected, onClick, null, false, null, composer, dirty >> 9 & 0x7e);
                composer.endReplaceGroup();
            }
            // dirty & 0x7e passes the text and voters groups through unchanged, since they are
            // already the first two.
            AnnotatedString annotatedText = com.bumptech.glide.c_2.z(text, voters, composer, dirty & 0x7e);
            long textColor = AppColors.current(composer).textColor;
            TextStyle textStyle = ((Preferences) composer.consume(Locals.localPreferences)).textStyles.body;
            // voters goes both to c_2.z for the text and to c_2.L0 for the map passed alongside
            // it, so both come from one list.
            v5_2.c(annotatedText, androidx.compose.foundation.layout.a_2.m(Modifier.Companion, spacing, 0.0F, 0.0F, 0.0F, 14),
                    textColor, 0L, null, 0L, 0L, 0, false, 0, 0, com.bumptech.glide.c_2.L0(voters, composer), null,
                    textStyle, composer, 48, 0, 196600);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowTagsLambda(text, voters, multiple, selected, onClick, changed));
        }
    }

    /**
     * renderPoll passes, in order: the title; the option's votes as votersCount; the poll's voter
     * count, possibly null, as votingTotalVotes; the poll's total votes as votersCountAllowedMin;
     * whether the user's own votes include the option, as option; and the status emojis as
     * optionTitle.
     */
    public static final void renderResultOption(String text, int votersCount, Integer votingTotalVotes,
            int votersCountAllowedMin, boolean option, List optionTitle, Composer composer, int changed) {
        composer.startRestartGroup(-2058443605);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(votersCount) ? 32 : 16)
                | (composer.changed(votingTotalVotes) ? 256 : 128) | (composer.changed(votersCountAllowedMin) ? 2048 : 1024)
                | (composer.changed(option) ? 16384 : 8192) | (composer.changedInstance(optionTitle) ? 131072 : 65536);
        // 0x12493 covers six groups plus the force bit; 74898 is the sum of their 'same' values
        // (2+16+128+1024+8192+65536).
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // percent is computed from the option's votes, the voter count and the total votes;
            // below it is divided by 100 to get the fill fraction.
            int percent = com.bumptech.glide.f_2.h(votersCount, votingTotalVotes, votersCountAllowedMin);
            long barColor;
            // The user's own choice uses selectedResultColor and other options the divider color;
            // the empty group keeps both branches opening and closing one group.
            if (option) {
                composer.startReplaceGroup(449895417);
                composer.endReplaceGroup();
                barColor = ThemeConstants.selectedResultColor;
            } else {
                composer.startReplaceGroup(449962315);
                barColor = AppColors.current(composer).dividerColor;
                composer.endReplaceGroup();
            }
            // the bar is filled with the option color up to the vote percentage, transparent after it
            qi.f_2[] colorStops = new qi.f_2[4];
            Float start = 0.0F;
            colorStops[0] = new qi.f_2(start, new d2.r_2(barColor));
            // For percent 40 the stops are (0, barColor), (0.4, barColor), (0.4, transparent) and
            // (1, transparent); the two stops at 0.4 give a hard edge instead of a fade.
            float fraction = percent / 100.0F;
            Float filledEnd = fraction;
            colorStops[1] = new qi.f_2(filledEnd, new d2.r_2(barColor));
            Float emptyStart = fraction;
            long transparent = d2.r_2.f;
            colorStops[2] = new qi.f_2(emptyStart, new d2.r_2(transparent));
            Float end = 1.0F;
            colorStops[3] = new qi.f_2(end, new d2.r_2(transparent));
            TextStyle textStyle = ((Preferences) composer.consume(Locals.localPreferences)).textStyles.body;
            int shiftedDirty = dirty >> 6;
            // textFlags collects text's group (0xe) and optionTitle's group shifted down by 6; for
            // example, 131072 >> 6 = 2048, which falls within 0x1c00.
            int textFlags = dirty & 0xe | shiftedDirty & 0x380 | shiftedDirty & 0x1c00;
            composer.startReplaceGroup(574092170);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            AnnotatedString.Builder textBuilder = builder;
            // Only the percent and the '%' sign are bold; the style is popped in finally, so it
            // never reaches the title even if an append throws.
            int boldStyleIndex = builder.pushStyle(g3.g0_2.create(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65531));
            AnnotatedString.Builder afterPercent;
            try {
                builder.append(String.valueOf(percent));
                afterPercent = textBuilder.append('%');
            } finally {
                builder.pop(boldStyleIndex);
            }
            // append returns the same builder, so afterPercent and afterSpace both add to builder;
            // for percent 40 the text so far is "40% ".
            AnnotatedString.Builder afterSpace = afterPercent.append(' ');
            // Shifting textFlags right by 6 again puts optionTitle's group in the callee's second
            // slot (2048 >> 6 = 32), next to text's group in 0xe.
            builder.append(com.bumptech.glide.c_2.z(text, optionTitle, composer, textFlags >> 6 & 0x70 | textFlags & 0xe));
            // For the user's own choice, a space and an inline item keyed "check" follow the
            // title.
            if (option) {
                afterSpace.append(' ');
                InlineTextContentKt.appendInlineContent(builder, "check", "\u2713");
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            composer.endReplaceGroup();
            long textColor = AppColors.current(composer).textColor;
            Map emojiContent = com.bumptech.glide.c_2.L0(optionTitle, composer);
            long fontSize;
            // The check's InlineTextContent gets the same fontSize value twice, taken from the
            // body style's span style.
            Map checkContent = Collections.singletonMap("check",
                    new InlineTextContent(g3.w_2.create(7, fontSize = g3.g0_2.b(textStyle.toSpanStyle()), fontSize), StatusComposables.checkMarkContent));
            // Emoji entries are copied into a LinkedHashMap first, so the "check" entry is added
            // last and replaces any emoji entry with the same key.
            AbstractMap inlineContent = new LinkedHashMap<>(emojiContent);
            inlineContent.putAll(checkContent);
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.a,
                    0.0F, 6, 0.0F, 0.0F, 13);
            qi.f_2[] stopsCopy = Arrays.copyOf(colorStops, 4);
            qi.f_2[] stops = Arrays.copyOf(stopsCopy, stopsCopy.length);
            // Each pair packs x into the high 32 bits and y into the low 32 bits: the start is (0,
            // 0) and the end is (positive infinity, 0), so the stops run along the horizontal
            // axis.
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long gradientEnd = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            int colorCount = stops.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int i = 0; i < colorCount; i++) {
                // Each stop was built as (position, color), so j is read as the color and i as the
                // position.
                long color = ((d2.r_2) stops[i].j).a;
                colors.add(new d2.r_2(color));
            }
            int positionCount = stops.length;
            ArrayList positions = new ArrayList<>(positionCount);
            for (int i = 0; i < positionCount; i++) {
                positions.add(Float.valueOf(((Number) stops[i].i).floatValue()));
            }
            d2.z_2 gradient = new d2.z_2(colors, positions, gradientStart, gradientEnd);
            // The same radius-8 shape goes to the gradient step and to the step with width 1 and
            // barColor.
            float cornerRadius = 8;
            v5_2.c(annotatedText,
                    androidx.compose.foundation.layout.a_2.j(com.bumptech.glide.d_2.c(androidx.compose.foundation.a_2.a(
                    paddedModifier, gradient, p0.e_2.a(cornerRadius), 4), 1, barColor, p0.e_2.a(cornerRadius)), 12, 4),
                    textColor, 0L, null, 0L, 0L, 0, false, 0, 0, inlineContent, null, textStyle, composer, 0, 0,
                    196600);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowStatusLambda(text, votersCount, votingTotalVotes, votersCountAllowedMin,
                    option, optionTitle, changed));
        }
    }

    /**
     * A confirmation in the status menu's dialog slot (app.flow.ComposeActionLambda cases 12 and 14):
     * text, a button labelled confirm (android's OK when defaults has 2 set: the label was left out) that
     * runs onConfirm, and Cancel; either button, or dismissing, empties the slot. Its restart lambda is
     * app.gesture.ComposeCallback case 3 (the first commit's og.a_2.b over og.y_2 = this holder).
     */
    public static final void confirmDialog(ScopeHolder holder, String text, String confirm,
            kotlin.jvm.functions.Function0 onConfirm, Composer composer, int changed, int defaults) {
        // From here on, the composer returned by startRestartGroup replaces the parameter.
        composer = composer.startRestartGroup(1706203101);
        String label = confirm;
        if ((defaults & 2) != 0) {
            label = androidx.compose.ui.res.StringResources_androidKt.stringResource(android.R.string.ok, composer, 0);
        }
        dialogs.ConfirmDialogKt.ConfirmDialog(text, label, onConfirm, () -> {
            holder.state.setValue(null);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the original confirm and defaults, so a default label is
            // resolved again on every re-run.
            scope.updateScope(new app.gesture.ComposeCallback(holder, text, confirm, onConfirm, changed, defaults));
        }
    }

    /** The show/hide button of a row's sensitive media (MediaRows.mediaToggle), re-run by ToggleWrapper. */
    public static final void ToggleItem(StatusItem entry, boolean enabled, fg.Toggles toggles, Modifier modifier,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1470133370);
        MediaRows.mediaToggle(entry, enabled, toggles, modifier, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the caller's changed and kind 0, while
            // MediaRows.mediaToggle itself is called with flags 0.
            scope.updateScope(new ToggleWrapper(entry, enabled, toggles, modifier, changed, 0));
        }
    }

    /**
     * An account's avatar (app.flow.ComposeActionLambda case 16's account rows): the still picture unless animate is
     * set, the animated one where no still one is given. The four slots after animate are left out by that caller.
     */
    public static final void avatar(String url, String staticUrl, boolean animate, Object unused1, Object unused2,
            Object unused3, Object unused4, Composer composer, int changed, int defaults) {
        // With animate false and a non-empty staticUrl, staticUrl is shown; a null or empty
        // staticUrl falls back to url.
        String shown = animate || staticUrl == null || staticUrl.isEmpty() ? url : staticUrl;
        AccountAvatars.accountAvatar(shown, composer, 0);
    }
}
