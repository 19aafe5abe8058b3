/*
 * Parses the server's status, emoji, filter and error JSON with the shared NetworkModule Moshi and
 * checks what comes out. FULL is built by filling the STATUS template once for the quoted status
 * and once for the outer one, and the tests trim or edit these strings with without and replace.
 * The checks cover a full round trip compared as parsed trees, the exact messages for required
 * keys that are missing or null, the defaults left when keys are absent, and how unknown enum
 * strings are handled.
 */
package com.fenbevex.calreno.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.network.NetworkModule;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import filters.FilterAction;
import filters.FilterContext;
import java.util.Collections;
import java.util.List;
import model.Visibility;
import okio.Buffer;
import org.junit.Test;

/** The server's JSON read and written through the app's Moshi. */
public class EntityJsonTest {
    /**
     * The author object, spliced unchanged into every status built from STATUS.
     */
    private static final String ACCOUNT = "{\"id\":\"1\",\"username\":\"alice\",\"acct\":\"alice\","
            + "\"display_name\":\"Alice\",\"url\":\"https://example.social/@alice\",\"avatar\":\"https://example.social/a.png\","
            + "\"avatar_static\":\"https://example.social/a.png\",\"note\":\"\",\"bot\":false,\"emojis\":[]}";

    /** A status with every key the entity has; %1$s is its id, %2$s its media, %3$s its quote. */
    private static final String STATUS = "{\"id\":\"%1$s\",\"url\":\"https://example.social/@alice/%1$s\",\"account\":" + ACCOUNT + ","
            + "\"in_reply_to_id\":null,\"in_reply_to_account_id\":null,\"reblog\":null,\"content\":\"<p>Hi :blob: #cats @bob</p>\","
            + "\"created_at\":\"2024-05-01T10:00:00.000Z\",\"edited_at\":\"2024-05-01T10:05:00.000Z\","
            + "\"emojis\":[{\"shortcode\":\"blob\",\"url\":\"https://example.social/e/blob.png\",\"static_url\":\"https://example.social/e/blob_s.png\",\"visible_in_picker\":true,\"category\":null}],"
            + "\"reblogs_count\":1,\"favourites_count\":2,\"replies_count\":3,\"quotes_count\":4,\"reblogged\":false,\"favourited\":true,"
            + "\"bookmarked\":false,\"sensitive\":false,\"spoiler_text\":\"\",\"visibility\":\"public\",\"media_attachments\":[%2$s],"
            + "\"mentions\":[{\"id\":\"2\",\"url\":\"https://other.example/@bob\",\"acct\":\"bob@other.example\",\"username\":\"bob\"}],"
            + "\"tags\":[{\"name\":\"cats\",\"url\":\"https://example.social/tags/cats\",\"following\":null}],"
            + "\"application\":{\"name\":\"Web\",\"website\":null},\"pinned\":false,\"muted\":false,"
            + "\"poll\":{\"id\":\"p1\",\"expires_at\":\"2024-05-02T10:00:00.000Z\",\"expired\":false,\"multiple\":false,\"votes_count\":5,"
            + "\"voters_count\":5,\"options\":[{\"title\":\"yes\",\"votes_count\":3},{\"title\":\"no\",\"votes_count\":2}],\"voted\":true,\"own_votes\":[0]},"
            + "\"card\":{\"url\":\"https://cats.example/\",\"title\":\"Cats\",\"description\":\"All about cats\",\"author_name\":\"\",\"image\":null,"
            + "\"type\":\"link\",\"width\":0,\"height\":0,\"blurhash\":null,\"embed_url\":null},\"language\":\"en\",\"filtered\":null,\"quote\":%3$s}";

    /**
     * One image attachment whose focus y is negative and whose meta holds original and small size
     * objects, so fractional and nested numbers are exercised.
     */
    private static final String MEDIA = "{\"id\":\"m1\",\"url\":\"https://example.social/m1.png\",\"preview_url\":\"https://example.social/m1_s.png\","
            + "\"meta\":{\"focus\":{\"x\":0.5,\"y\":-0.25},\"duration\":null,\"original\":{\"width\":640,\"height\":480,\"aspect\":1.5,\"duration\":0.0},"
            + "\"small\":{\"width\":320,\"height\":240,\"aspect\":1.5,\"duration\":0.0}},\"type\":\"image\",\"description\":\"A cat\",\"blurhash\":\"LKO2\"}";

    /**
     * Status 100 with no media and a null quote: the small base that the error and default tests
     * edit.
     */
    private static final String QUOTED = String.format(STATUS, "100", "", "null");
    /**
     * Status 110 carries MEDIA and a quote whose quoted_status is QUOTED, so a status nests one
     * level inside another.
     */
    private static final String FULL = String.format(STATUS, "110", MEDIA, "{\"state\":\"accepted\",\"quoted_status\":" + QUOTED + "}");

    /**
     * Taken from the app's shared Moshi, so whatever adapters NetworkModule registers apply here
     * too.
     */
    private final JsonAdapter<Status> statusAdapter = NetworkModule.moshi.adapter(Status.class);

    /**
     * readJsonValue turns the text into maps, lists, strings, numbers and booleans, so two trees
     * compare equal whatever their key order or spacing.
     */
    private static Object tree(String json) throws Exception {
        return JsonReader.of(new Buffer().writeUtf8(json)).readJsonValue();
    }

    /**
     * Removes only the first "key": whose value is a plain string without escaped quotes, an
     * unsigned integer, a boolean, null or an empty array, and only when a comma follows it. A key
     * whose value is an object, or that ends its object, is left in place. In QUOTED the first url
     * is the status's own, ahead of the account's.
     */
    private static String without(String json, String key) {
        return json.replaceFirst("\"" + key + "\":(\"[^\"]*\"|\\d+|true|false|null|\\[\\]),", "");
    }

    @Test
    public void statusReadsAndWritesBackTheSameJson() throws Exception {
        Status status = statusAdapter.fromJson(FULL);
        assertEquals("alice", status.account.localUsername);
        assertEquals(0.5f, status.attachments.get(0).meta.focus.x, 0f);
        assertEquals(480, status.attachments.get(0).meta.original.height);
        assertEquals("100", status.quote.quotedStatus.id);
        // serializeNulls writes null fields as explicit null keys, matching the nulls that FULL
        // spells out, so the two trees can be equal.
        assertEquals(tree(FULL), tree(statusAdapter.serializeNulls().toJson(status)));
    }

    @Test
    public void requiredFieldsMissingOrNullAreNamedWithTheirPath() {
        JsonDataException missing = assertThrows(JsonDataException.class,
                () -> statusAdapter.fromJson(without(QUOTED, "content")));
        // A key missing from the top-level object is reported at path $.
        assertEquals("Required value 'content' missing at $", missing.getMessage());
        JsonDataException nul = assertThrows(JsonDataException.class,
                () -> statusAdapter.fromJson(QUOTED.replace("\"created_at\":\"2024-05-01T10:00:00.000Z\"", "\"created_at\":null")));
        // Where the field name differs from the key, the message gives both, and the path points
        // at the null value.
        assertEquals("Non-null value 'createdAt' (JSON name 'created_at') was null at $.created_at", nul.getMessage());
        JsonDataException nested = assertThrows(JsonDataException.class,
                () -> statusAdapter.fromJson(FULL.replace("\"shortcode\":\"blob\"", "\"shortcode\":null")));
        // The path to a nested failure includes the array index, here the first emoji.
        assertEquals("Non-null value 'shortcode' was null at $.emojis[0].shortcode", nested.getMessage());
        // Unlike the emoji read later in the defaults test, this one lacks both static_url and
        // category, so at least one of those two is required.
        assertThrows(JsonDataException.class,
                () -> NetworkModule.moshi.adapter(Emoji.class).fromJson("{\"shortcode\":\"a\",\"url\":\"u\"}"));
    }

    @Test
    public void absentFieldsTakeTheirDefaults() throws Exception {
        String bare = QUOTED;
        for (String key : new String[] {"url", "edited_at", "quotes_count", "favourited", "language", "filtered"}) {
            bare = without(bare, key);
        }
        // Also strips the application object, the first tags array, and the poll up to the first
        // "]}," in the text, which is the end of own_votes.
        bare = bare.replace("\"application\":{\"name\":\"Web\",\"website\":null},", "").replaceFirst("\"tags\":\\[[^\\]]*\\],", "").replaceFirst("\"poll\":\\{.*?\\]\\},", "");
        Status status = statusAdapter.fromJson(bare);
        assertNull(status.url);
        assertEquals(0, status.quotesCount);
        assertFalse(status.favourited);
        assertEquals(Collections.emptyList(), status.tags);
        assertNull(status.poll);
        // visibility is still in the text, so this checks that the removals above left the rest
        // intact.
        assertEquals(Visibility.PUBLIC, status.visibility);

        Emoji emoji = NetworkModule.moshi.adapter(Emoji.class).fromJson("{\"shortcode\":\"a\",\"url\":\"u\",\"static_url\":\"s\",\"category\":\"c\"}");
        assertTrue(emoji.visibleInPicker);
        Attachment.Size size = NetworkModule.moshi.adapter(Attachment.Size.class).fromJson("{\"width\":4,\"height\":2}");
        // Only width and height are given, so the two float components default to 0f.
        assertEquals(new Attachment.Size(4, 2, 0f, 0f), size);
        Filter filter = NetworkModule.moshi.adapter(Filter.class).fromJson("{\"context\":[\"home\",\"thread\"],\"filter_action\":\"warn\"}");
        // With only context and filter_action given, the two leading strings default to "", the
        // fourth component to null and the last list to empty.
        assertEquals(new Filter("", "", List.of(FilterContext.HOME, FilterContext.THREAD), null, FilterAction.WARN, List.of()), filter);
    }

    @Test
    public void unknownEnumValues() throws Exception {
        // An unknown visibility maps to UNKNOWN instead of failing the status.
        Status limited = statusAdapter.fromJson(QUOTED.replace("\"visibility\":\"public\"", "\"visibility\":\"limited\""));
        assertEquals(Visibility.UNKNOWN, limited.visibility);
        // A quote the app cannot read is dropped; its status still loads.
        Status quoting = statusAdapter.fromJson(FULL.replace("\"state\":\"accepted\"", "\"state\":\"someday\""));
        // The quote whose state cannot be read is null, while the outer status keeps its id, 110.
        assertNull(quoting.quote);
        assertEquals("110", quoting.id);
        // The filter action has no such fallback: an unknown value fails, and only the message's
        // ending is checked.
        JsonDataException blur = assertThrows(JsonDataException.class,
                () -> NetworkModule.moshi.adapter(Filter.class).fromJson("{\"context\":[],\"filter_action\":\"blur\"}"));
        assertTrue(blur.getMessage(), blur.getMessage().endsWith("but was blur at path $.filter_action"));
    }

    @Test
    public void errorBody() throws Exception {
        JsonAdapter<Error> adapter = NetworkModule.moshi.adapter(Error.class);
        // error_description may be absent, and the extra status key is ignored.
        assertEquals(new Error("Record not found", null), adapter.fromJson("{\"error\":\"Record not found\"}"));
        assertEquals(new Error("invalid_grant", "The code is invalid."),
                adapter.fromJson("{\"error\":\"invalid_grant\",\"error_description\":\"The code is invalid.\",\"status\":400}"));
        // error is the one key required here.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"error_description\":\"x\"}"));
    }
}
