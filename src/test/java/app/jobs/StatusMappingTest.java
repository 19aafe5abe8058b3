/*
 * Parses Mastodon status JSON with the app's Moshi instance and maps it into a
 * TimelineStatusEntity row with toStatusEntity, then back with toStatus. The tests check which
 * fields survive that round trip. The status helper writes every body with fixed counts and flags
 * (favourited and pinned true, bookmarked false). A test changes a status by nesting a reblog or
 * quote, or by string replacement.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.db.TimelineStatusEntity;
import app.network.NetworkModule;
import com.fenbevex.calreno.entity.Status;
import java.util.List;
import model.QuoteState;
import org.junit.Test;

/** A server status mapped to the cached row and back. */
public class StatusMappingTest {
    /**
     * reblog and quote are pasted in as raw JSON, so callers pass either the text null or a whole
     * nested object. content is inserted unescaped and must not contain a double quote.
     */
    private static String status(String id, String author, String content, String reblog, String quote) {
        return "{\"id\":\"" + id + "\",\"account\":{\"id\":\"" + author + "\",\"username\":\"u" + author + "\",\"acct\":\"u" + author + "\","
                + "\"url\":\"https://example.social/@u\",\"avatar\":\"a.png\",\"avatar_static\":\"a.png\"},\"reblog\":" + reblog + ","
                + "\"content\":\"" + content + "\",\"created_at\":\"2024-05-01T10:00:00.000Z\",\"emojis\":[],\"reblogs_count\":1,"
                + "\"favourites_count\":2,\"replies_count\":3,\"favourited\":true,\"bookmarked\":false,\"pinned\":true,\"sensitive\":false,"
                + "\"spoiler_text\":\"\",\"visibility\":\"public\",\"media_attachments\":[],\"mentions\":[],\"quote\":" + quote + "}";
    }

    @Test
    public void aReblogIsCachedWithItsContentUnderTheOuterIdAndComesBackAsAPlainStatus() throws Exception {
        String inner = status("2", "20", "<p>original</p>", "null", "null");
        Status reblog = NetworkModule.moshi.adapter(Status.class).fromJson(status("1", "10", "", inner,
                "{\"state\":\"accepted\",\"quoted_status\":" + status("3", "30", "<p>q</p>", "null", "null") + "}"));

        // The row keeps the outer id 1 but takes the inner status's author 20 and content. Of the
        // quote it keeps only the quoted status's id 3 and the accepted state. The same 7 is
        // passed to toAccountEntity below.
        TimelineStatusEntity row = StatusMappingKt.toStatusEntity(reblog, 7, true, false, false, false);
        assertEquals(List.of("1", "20", "<p>original</p>", "3"), List.of(row.serverId, row.authorServerId, row.content, row.quotedStatusId));
        assertEquals(List.of(true, false, true, true), List.of(row.favourited, row.bookmarked, row.pinned, row.quoteAccepted));
        assertEquals(QuoteState.ACCEPTED, row.quoteState);

        // toStatus rebuilds a plain status under the outer id with the inner author and content,
        // so reblog is null. The quote comes back with its state but without the quoted status.
        Status back = StatusMappingKt.toStatus(row, StatusMappingKt.toAccountEntity(reblog.reblog.account, 7), null, null);
        assertEquals(List.of("1", "20", "<p>original</p>"), List.of(back.id, back.account.id, back.content));
        assertNull(back.reblog);
        assertTrue(back.favourited && back.pinned);
        assertFalse(back.bookmarked || back.muted);
        assertEquals(QuoteState.ACCEPTED, back.quote.state);
        assertNull(back.quote.quotedStatus);
    }

    @Test
    public void aMutedConversationsStatusComesBackMuted() throws Exception {
        // The helper writes no muted field, so one is spliced in after pinned; the row must carry
        // it for toStatus to report the status muted.
        Status muted = NetworkModule.moshi.adapter(Status.class).fromJson(status("4", "40", "<p>quiet</p>", "null", "null").replace("\"pinned\":true", "\"pinned\":true,\"muted\":true"));
        TimelineStatusEntity row = StatusMappingKt.toStatusEntity(muted, 7, true, false, false, false);
        assertTrue(StatusMappingKt.toStatus(row, StatusMappingKt.toAccountEntity(muted.account, 7), null, null).muted);
    }
}
