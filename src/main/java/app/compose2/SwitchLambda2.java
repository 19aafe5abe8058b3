/*
 * Two-argument callback in which caseIndex picks one of eight behaviours, and the four captured
 * objects are cast to whatever that behaviour needs. Cases 0, 1, 2, 3 and 5 are restart blocks
 * that call a composable again with a fixed changed-flag constant, and case 4 lays out a status
 * card. Case 6 and the default parse zip extra-field records, receiving an ID and a data size in
 * place of a composer and flags. Every branch returns the Unit value, and the outer try lets
 * IOException from the zip branches escape a method that declares no checked exceptions.
 */
package app.compose2;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.entity.TimelineAccount;

import java.io.IOException;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda2 implements gj.e_2 {
    /**
     * Chosen at construction and never changed; any value outside 0 to 6 selects the NTFS branch.
     */
    public final int caseIndex;
    /**
     * The four captured values carry no fixed type. Each branch casts them, so pairing the wrong
     * objects with an index fails with ClassCastException only when l runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchLambda2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int index) {
        caseIndex = index;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        // The try block wraps every branch, so a checked IOException from the zip parsing can
        // leave l through rethrow$ without being wrapped.
        try {
            int index = caseIndex;
            int flag = 0;
            // qi.m.a is held as kotlin.Unit and is the return value of every branch.
            kotlin.Unit unit = qi.m.a;
            Object fourthValue = this.fourth;
            Object thirdValue = this.third;
            Object secondValue = this.second;
            Object firstValue = first;
            switch (index) {
                // Every restart branch passes an odd constant (385, 1, 49, 1, 3073) to
                // updateChangedFlags, so bit 0 is always set. In Compose's changed-flags layout,
                // bit 0 forces the call to run.
                case 0:
                    {
                        ColorScheme layoutState = (ColorScheme) firstValue;
                        Shapes scope = (Shapes) secondValue;
                        Typography style = (Typography) thirdValue;
                        ComposableLambda record = (ComposableLambda) fourthValue;
                        Composer composer = (Composer) composerArg;
                        ((Integer) changedArg).getClass();
                        // Registered as StatusContentWrapper's update scope, this branch calls
                        // MaterialTheme with the captured scheme, shapes, typography and content.
                        androidx.compose.material3.MaterialThemeKt.MaterialTheme(layoutState, scope, style, (Function2) record, composer, RecomposeScopeImplKt.updateChangedFlags(385), 0);
                        return unit;
                    }
                case 1:
                    {
                        gj.a_2 action = (gj.a_2) firstValue;
                        Modifier modifier = (Modifier) secondValue;
                        LazyLayoutPrefetchState stateValue = (LazyLayoutPrefetchState) thirdValue;
                        Function2 configValue = (Function2) fourthValue;
                        Composer composer = (Composer) composerArg;
                        ((Integer) changedArg).getClass();
                        // Calls LazyLayout again with the captured action, modifier, prefetch
                        // state and Function2, in LazyLayout's parameter order.
                        LazyLayoutKt.LazyLayout(action, modifier, stateValue, configValue, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                        return unit;
                    }
                case 2:
                    {
                        ScheduledStatusActivity activity = (ScheduledStatusActivity) firstValue;
                        scheduled.MediaPresenter presenter = (scheduled.MediaPresenter) secondValue;
                        Modifier modifier = (Modifier) thirdValue;
                        gj.a_2 action = (gj.a_2) fourthValue;
                        Composer composer = (Composer) composerArg;
                        ((Integer) changedArg).getClass();
                        int activityConstant = ScheduledStatusActivity.Q;
                        // Calls the activity's t0 again with the captured presenter, modifier and
                        // action, and flags built from 49.
                        activity.t0(presenter, modifier, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                        return unit;
                    }
                case 3:
                    {
                        String text = (String) firstValue;
                        gj.a_2 action = (gj.a_2) secondValue;
                        Modifier modifier = (Modifier) thirdValue;
                        theme.ButtonStyle config = (theme.ButtonStyle) fourthValue;
                        Composer composer = (Composer) composerArg;
                        ((Integer) changedArg).getClass();
                        // Calls Buttons.button again with the captured text, action, modifier and
                        // ButtonStyle.
                        components.Buttons.button(text, action, modifier, config, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                        return unit;
                    }
                case 4:
                    {
                        app.viewdata.StatusItem entry = (app.viewdata.StatusItem) firstValue;
                        fg.h listener = (fg.h) secondValue;
                        gj.a_2 action = (gj.a_2) thirdValue;
                        Status status = (Status) fourthValue;
                        Composer composer = (Composer) composerArg;
                        int intValue = (Integer) changedArg;
                        // The card body runs unless bit 1 is set with bit 0 clear and
                        // shouldExecute agrees; otherwise the whole group is skipped.
                        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                            float padding = 14;
                            Modifier.Companion baseModifier = Modifier.Companion;
                            // The card is built from three layout nodes emitted by hand: an outer
                            // column, a header row inside it, and an inner clickable column inside
                            // that row.
                            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, padding, padding, padding, 0.0F, 8);
                            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Horizontal alignment = Alignment.Companion.getStart();
                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            // Each node follows the same protocol. It calls startReusableNode,
                            // then createNode while inserting or useNode when reusing, and then
                            // sets the measure policy, composition locals, key hash and modifier.
                            // A matching endNode comes later.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 policyUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                            k1.b_2.w(policyUpdater, measurePolicy, composer);
                            Function2 localsUpdater = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            k1.b_2.w(localsUpdater, localMap, composer);
                            Function2 hashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // re.StringUtil.l receives the hash only while inserting or when
                            // hj.k_2.a of the remembered value and the hash is false.
                            if (composer.getInserting() || !hj.k_2.a(composer.rememberedValue(), hashCode)) {
                                re.StringUtil.l(hashCode, composer, hashCode, hashUpdater);
                            }
                            Function2 modifierUpdater = ComposeUiNode.Companion.getSetModifier();
                            k1.b_2.w(modifierUpdater, materialized, composer);
                            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            k1.b_2.w(policyUpdater, rowPolicy, composer);
                            k1.b_2.w(localsUpdater, rowLocals, composer);
                            if (composer.getInserting() || !hj.k_2.a(composer.rememberedValue(), rowHash)) {
                                re.StringUtil.l(rowHash, composer, rowHash, hashUpdater);
                            }
                            k1.b_2.w(modifierUpdater, rowModifier, composer);
                            // The first avatar pair and bot flag come from the status argument's
                            // account, which need not be the entry's own status.
                            TimelineAccount account = status.account;
                            String accountFirstText = account.avatar;
                            String accountSecondText = account.staticAvatar;
                            boolean accountFlag = account.bot;
                            Status entryStatus = entry.status;
                            Status nestedStatus = entryStatus.reblog;
                            // The second avatar pair is filled only when the entry's status is a
                            // reblog, and then it comes from the entry status's own account;
                            // otherwise both are null.
                            String reblogFirstText = nestedStatus != null ? entryStatus.account.avatar : null;
                            String reblogSecondText = nestedStatus != null ? entryStatus.account.staticAvatar : null;
                            // The header action is rebuilt when the listener instance or the
                            // status changes, or when nothing is remembered yet, so the remembered
                            // og.d_2 stays tied to the current listener and status.
                            boolean headerChanged = composer.changedInstance(listener) | composer.changed(status);
                            Object cachedHeaderAction = composer.rememberedValue();
                            Object emptyMarker = Composer.Companion.getEmpty();
                            if (headerChanged || cachedHeaderAction == emptyMarker) {
                                cachedHeaderAction = new og.d_2(listener, status, 1);
                                composer.updateRememberedValue(cachedHeaderAction);
                            }
                            gj.a_2 headerAction = (gj.a_2) cachedHeaderAction;
                            // The semantics lambda has no inputs, so it is created once and
                            // reused. clearAndSetSemantics with it replaces whatever semantics the
                            // avatar subtree would report.
                            Object cachedSemantics = composer.rememberedValue();
                            if (cachedSemantics == emptyMarker) {
                                cachedSemantics = new mf.e_2(4);
                                composer.updateRememberedValue(cachedSemantics);
                            }
                            og.a_2.a(accountFirstText, accountSecondText, accountFlag, reblogFirstText, reblogSecondText, headerAction, SemanticsModifierKt.clearAndSetSemantics(baseModifier, (gj.c_2) cachedSemantics), composer, 0, 0);
                            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.k(16), composer, 0);
                            // Same rebuild rule as the header action, but this og.d_2 is created
                            // with index 2 and becomes the click handler of the inner column.
                            boolean bodyChanged = composer.changedInstance(listener) | composer.changed(status);
                            Object cachedBodyAction = composer.rememberedValue();
                            if (bodyChanged || cachedBodyAction == emptyMarker) {
                                cachedBodyAction = new og.d_2(listener, status, 2);
                                composer.updateRememberedValue(cachedBodyAction);
                            }
                            Modifier clickableModifier = androidx.compose.foundation.a_2.d(15, (gj.a_2) cachedBodyAction, null, baseModifier);
                            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                            int bodyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                            Modifier bodyModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            k1.b_2.w(policyUpdater, bodyPolicy, composer);
                            k1.b_2.w(localsUpdater, bodyLocals, composer);
                            if (composer.getInserting() || !hj.k_2.a(composer.rememberedValue(), bodyHash)) {
                                re.StringUtil.l(bodyHash, composer, bodyHash, hashUpdater);
                            }
                            k1.b_2.w(modifierUpdater, bodyModifier, composer);
                            // The username goes through the post_username_format string resource,
                            // and the display name is built from account.getName() with the
                            // account's emojis.
                            Object[] formatArgs = {account.username};
                            List accountList = account.emojis;
                            String formattedUsername = a.a_2.X(R.string.post_username_format, formatArgs, composer);
                            AnnotatedString nameText = com.bumptech.glide.c_2.z(account.getName(), accountList, composer, 0);
                            FontWeight weight = FontWeight.Companion.getBold();
                            // Both texts take the body style from the preferences local: the name
                            // is bold in the primary text color, and the username uses the
                            // secondary color.
                            long textColor = mg.AppColors.current(composer).textColor;
                            CompositionLocal themeLocal = settings.Locals.localPreferences;
                            TextStyle textStyle = ((settings.Preferences) composer.consume(themeLocal)).textStyles.body;
                            TextComposables.c(nameText, null, textColor, 0L, weight, 0L, 0L, 2, false, 1, 0, com.bumptech.glide.c_2.L0(accountList, composer),
                                    null, textStyle, composer, 1572864, 24960, 176058);
                            TextComposables.b(formattedUsername, null, mg.AppColors.current(composer).secondaryTextColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                    ((settings.Preferences) composer.consume(themeLocal)).textStyles.body, composer, 0, 24960, 110586);
                            // Closes the inner clickable column.
                            composer.endNode();
                            // Closes the header row; the calls below belong to the outer column.
                            composer.endNode();
                            og.a_2.z(entry, listener, composer, 6);
                            og.x_2.a(entry, listener, action, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13),
                                    composer, 3072);
                            // Counts are shown only when the preference's hideCounts is false.
                            // Each branch opens a replace group with its own key, and both close
                            // at endReplaceGroup, so flipping the preference swaps the group
                            // without misaligning remembered slots.
                            if (!((settings.Preferences) composer.consume(themeLocal)).hideCounts) {
                                composer.startReplaceGroup(-149161255);
                                float topPadding = 6;
                                WidgetComposables.h(androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 0.0F, 0L,
                                        composer, 6, 6);
                                og.x_2.b(entry, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), composer,
                                        48);
                            } else {
                                composer.startReplaceGroup(-156432832);
                            }
                            composer.endReplaceGroup();
                            // Closes the outer column, balancing the three startReusableNode
                            // calls.
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 5:
                    {
                        app.viewdata.StatusItem entry = (app.viewdata.StatusItem) firstValue;
                        fg.h listener = (fg.h) secondValue;
                        gj.a_2 action = (gj.a_2) thirdValue;
                        Modifier modifier = (Modifier) fourthValue;
                        Composer composer = (Composer) composerArg;
                        ((Integer) changedArg).getClass();
                        // Restart block for og.x_2.a, the same composable the card calls after its
                        // header, with fixed flags 3073.
                        og.x_2.a(entry, listener, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                        return unit;
                    }
                case 6:
                    {
                        qk.h source = (qk.h) firstValue;
                        hj.v_2 modifiedHolder = (hj.v_2) secondValue;
                        hj.v_2 accessedHolder = (hj.v_2) thirdValue;
                        hj.v_2 createdHolder = (hj.v_2) fourthValue;
                        // Here the two call arguments are an extra-field ID (Integer) and a data
                        // size (Long), not a composer and flags.
                        int intValue = (Integer) composerArg;
                        long longValue = (Long) changedArg;
                        // Extended timestamp extra field: the flag byte tells which 4-byte times follow.
                        if (intValue == 21589) {
                            // The size must cover at least the flag byte before that byte is read.
                            if (longValue < 1L) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            // Bits 0, 1 and 2 of the flag byte decide whether modifiedHolder,
                            // accessedHolder and createdHolder are filled, in that order.
                            byte readByte = source.readByte();
                            int hasModified;
                            if ((readByte & 1) == 1) {
                                hasModified = 1;
                            } else {
                                hasModified = 0;
                            }
                            int hasAccessed;
                            if ((readByte & 2) == 2) {
                                hasAccessed = 1;
                            } else {
                                hasAccessed = 0;
                            }
                            if ((readByte & 4) == 4) {
                                flag = 1;
                            }
                            // The required size is 1 for the flag byte plus 4 per present time.
                            // Flags 0b011 need 9 bytes and 0b111 need 13, so a size of 9 with all
                            // three bits set throws.
                            long requiredSize;
                            if (hasModified != 0) {
                                requiredSize = 5L;
                            } else {
                                requiredSize = 1L;
                            }
                            if (hasAccessed != 0) {
                                requiredSize += 4L;
                            }
                            if (longValue < (flag != 0 ? requiredSize + 4L : requiredSize)) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            // Times are read in flag-bit order. A holder whose bit is clear keeps
                            // its previous value, and bytes beyond the required size are not read
                            // here.
                            if (hasModified != 0) {
                                modifiedHolder.i = source.W();
                            }
                            if (hasAccessed != 0) {
                                accessedHolder.i = source.W();
                            }
                            if (flag != 0) {
                                createdHolder.i = source.W();
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        hj.v_2 modifiedHolder = (hj.v_2) firstValue;
                        qk.a0_2 source = (qk.a0_2) secondValue;
                        hj.v_2 accessedHolder = (hj.v_2) thirdValue;
                        hj.v_2 createdHolder = (hj.v_2) fourthValue;
                        // Here the arguments are an attribute tag (Integer) and its size (Long);
                        // tags other than 1 return without reading anything.
                        int intValue = (Integer) composerArg;
                        long longValue = (Long) changedArg;
                        // NTFS extra field: attribute tag 1 holds three 8-byte times.
                        if (intValue == 1) {
                            // A non-null modifiedHolder.i marks tag 1 as already seen, so the
                            // holders must start out null for this check to work.
                            if (modifiedHolder.i != null) {
                                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                            }
                            // Only exactly 24 bytes, three values of 8 bytes each, are accepted;
                            // 23 or 32 both throw.
                            if (longValue != 24L) {
                                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                            }
                            // The read order fixes the mapping: the first value goes to
                            // modifiedHolder, the second to accessedHolder and the third to
                            // createdHolder.
                            modifiedHolder.i = source.m();
                            accessedHolder.i = source.m();
                            createdHolder.i = source.m();
                        }
                        return unit;
                    }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable unchanged, so callers see the original
            // IOException or runtime error rather than a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the same fields as the five-argument constructor; StatusComposables uses this form with
     * index 0.
     */
    public SwitchLambda2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int mask, int index) {
        caseIndex = index;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    /**
     * The unchecked cast to the type parameter erases to Throwable, so the compiler accepts
     * throwing a checked exception from a method that does not declare it. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
