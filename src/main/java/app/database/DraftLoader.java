/*
 * Runs one of two callbacks chosen by `kind`. Kind 0 runs a query for every `DraftEntity` row with
 * a given account id and maps each row into an entity, decoding attachments, poll and visibility
 * through the held converters. Kind 1 takes the packed offset of an `Animatable`, combines it with
 * a stored long, passes the result to a tracker, then calls the tracker's `c.a()`. The `accountId`
 * field serves as the account id for kind 0 and as the second operand for kind 1.
 */
package app.database;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.unit.IntOffset;

import com.fenbevex.calreno.entity.NewPoll;

import db.DraftEntity;
import model.PrivacyPolicyMapper;
import model.Visibility;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraftLoader implements Function1 {
    /**
     * Selects the branch in `invoke`: 0 loads drafts, and any other value runs the tracker branch.
     */
    public final int kind;
    /**
     * Holds the account id for kind 0, but for kind 1 it holds the `intervalMs` constructor
     * argument.
     */
    public final long accountId;
    /**
     * The converter holder for kind 0, or the tracker for kind 1.
     */
    public final Object owner;

    public DraftLoader(long accountId, ConverterHolder converters) {
        this.kind = 0;
        this.accountId = accountId;
        this.owner = converters;
    }

    /**
     * Stores `intervalMs` in the `accountId` field, which the default branch reads as its second
     * operand.
     */
    public DraftLoader(l0.r_2 tracker, long intervalMs) {
        this.kind = 1;
        this.owner = tracker;
        this.accountId = intervalMs;
    }

    @Override
    public final Object invoke(Object arg1) {
        try {
            switch (kind) {
                case 0: {
                    ConverterHolder converters = (ConverterHolder) this.owner;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    s8.c_2 cursor = transaction.o0("SELECT * FROM DraftEntity WHERE accountId = ?");
                    try {
                        // The stored account id is given to `cursor.d` with position 1, matching
                        // the single `?` placeholder, before any column is read.
                        cursor.d(1, accountId);
                        int columnId = o4.e_2.o(cursor, "id");
                        int columnAccountId = o4.e_2.o(cursor, "accountId");
                        int columnInReplyTo = o4.e_2.o(cursor, "inReplyToId");
                        int columnContent = o4.e_2.o(cursor, "content");
                        int columnContentWarning = o4.e_2.o(cursor, "contentWarning");
                        int columnSensitive = o4.e_2.o(cursor, "sensitive");
                        int columnVisibility = o4.e_2.o(cursor, "visibility");
                        int columnAttachments = o4.e_2.o(cursor, "attachments");
                        int columnPoll = o4.e_2.o(cursor, "poll");
                        int columnFailedToSend = o4.e_2.o(cursor, "failedToSend");
                        int columnFailedToSendNew = o4.e_2.o(cursor, "failedToSendNew");
                        int columnScheduledAt = o4.e_2.o(cursor, "scheduledAt");
                        int columnLanguage = o4.e_2.o(cursor, "language");
                        int columnStatusId = o4.e_2.o(cursor, "statusId");
                        List<DraftEntity> results = new ArrayList();
                        // Every pass adds one entity, so an account with no drafts yields an empty
                        // list rather than null.
                        while (cursor.i0()) {
                            int id = (int) cursor.getLong(columnId);
                            // This local shadows the field inside the loop, so from here
                            // `accountId` means the row's own column value.
                            long accountId = cursor.getLong(columnAccountId);
                            String inReplyToId = cursor.isNull(columnInReplyTo) ? null : cursor.O(columnInReplyTo);
                            String content = cursor.isNull(columnContent) ? null : cursor.O(columnContent);
                            String contentWarning = cursor.isNull(columnContentWarning) ? null : cursor.O(columnContentWarning);
                            boolean sensitive = ((int) cursor.getLong(columnSensitive)) != 0;
                            int visibilityCode = (int) cursor.getLong(columnVisibility);
                            converters.getConverters().getClass();
                            Visibility.Companion.getClass();
                            Visibility visibility = PrivacyPolicyMapper.map(visibilityCode);
                            // Attachments are read without a null check, unlike the optional text
                            // columns around them.
                            String attachmentsJson = cursor.O(columnAttachments);
                            List attachments = converters.getConverters().attachments(attachmentsJson);
                            String pollJson = cursor.isNull(columnPoll) ? null : cursor.O(columnPoll);
                            NewPoll poll = converters.getConverters().poll(pollJson);
                            boolean failedToSend = ((int) cursor.getLong(columnFailedToSend)) != 0;
                            boolean failedToSendNew = ((int) cursor.getLong(columnFailedToSendNew)) != 0;
                            String scheduledAt = cursor.isNull(columnScheduledAt) ? null : cursor.O(columnScheduledAt);
                            String language = cursor.isNull(columnLanguage) ? null : cursor.O(columnLanguage);
                            String statusId = cursor.isNull(columnStatusId) ? null : cursor.O(columnStatusId);
                            results.add(new DraftEntity(id, accountId, inReplyToId, content, contentWarning, sensitive, visibility, attachments, poll, failedToSend, failedToSendNew, scheduledAt, language, statusId));
                        }
                        return results;
                    } finally {
                        // The cursor is closed whether the mapping finishes or throws.
                        cursor.close();
                    }
                }
                default: {
                    l0.r_2 tracker = (l0.r_2) this.owner;
                    Animatable response = (Animatable) arg1;
                    IntOffset clockTime = (IntOffset) response.getValue();
                    // The animated `IntOffset` is taken as its packed long and combined by
                    // `s3.j_2.c` with the stored value, which goes in as the second argument.
                    long baseOffset = clockTime.getPackedValue();
                    long offsetMillis = accountId;
                    long timeMs = s3.j_2.c(baseOffset, offsetMillis);
                    tracker.g(timeMs);
                    // `tracker.g` receives the combined value before `tracker.c.a()` is called.
                    tracker.c.a();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Throws the given throwable unchanged, since the cast to the erased `T` does nothing at
     * runtime. It lets `invoke` pass on checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
