/*
 * Reads the server-information JSON with the shared Moshi and checks the nested Instance types,
 * TimelineAccess, the older InstanceConfiguration and the Pleroma metadata. The full sample is
 * read, checked field by field, written out and read again, and the second read must equal the
 * first. Smaller objects pin down which keys are required, through the fails helper, which matches
 * only part of the error message, and which fields are left null or defaulted when keys are
 * absent.
 */
package com.fenbevex.calreno.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import app.network.NetworkModule;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The server's information read and written through the app's Moshi and the entity adapters. */
public class InstanceJsonTest {
    private final Moshi moshi = NetworkModule.moshi;

    /**
     * A full server-information sample; the second rule has no hint key, while the first has an
     * empty one.
     */
    private static final String INSTANCE = "{\"domain\":\"example.social\",\"version\":\"4.3.0\","
            + "\"configuration\":{\"urls\":{\"streaming_api\":\"wss://example.social\"},"
            + "\"vapid\":{\"public_key\":\"BKey\"},"
            + "\"accounts\":{\"max_featured_tags\":10,\"max_profile_fields\":6},"
            + "\"statuses\":{\"max_characters\":5000,\"max_media_attachments\":4,\"characters_reserved_per_url\":23},"
            + "\"media_attachments\":{\"supported_mime_types\":[\"image/png\"],\"image_size_limit\":16777216,"
            + "\"image_matrix_limit\":33177600,\"video_size_limit\":103809024,\"video_matrix_limit\":8294400,"
            + "\"video_frame_rate_limit\":120,\"description_limit\":1500},"
            + "\"polls\":{\"max_options\":8,\"max_characters_per_option\":50,\"min_expiration\":300,\"max_expiration\":2629746},"
            + "\"translation\":{\"enabled\":true}},"
            + "\"registrations\":{\"enabled\":false,\"approval_required\":true,\"message\":null},"
            + "\"api_versions\":{\"mastodon\":2},"
            + "\"rules\":[{\"id\":\"1\",\"text\":\"Be kind\",\"hint\":\"\"},{\"id\":\"2\",\"text\":\"No spam\"}],"
            + "\"pleroma\":{\"metadata\":{\"features\":[],\"fields_limits\":{\"max_fields\":10,\"name_length\":512,\"value_length\":2048}}}}";

    @Test
    public void readsTheNestedServerInformationAndWritesItBack() throws Exception {
        // Each adapter comes from the shared Moshi, so the entity adapters it registers decide the
        // key names.
        JsonAdapter<Instance> adapter = moshi.adapter(Instance.class);
        Instance instance = adapter.fromJson(INSTANCE);

        Instance.Configuration configuration = instance.configuration;
        assertEquals("4.3.0", instance.version);
        assertEquals("wss://example.social", configuration.urls.streamingApi);
        assertEquals("BKey", configuration.vapid.publicKey);
        // The casts choose the int and long overloads of assertEquals; these fields can hold null,
        // as the defaults test shows.
        assertEquals(6, (int) configuration.accounts.maxProfileFields);
        assertEquals(5000, (int) configuration.statuses.maxCharacters);
        assertEquals(23, (int) configuration.statuses.charactersReservedPerUrl);
        // The JSON key image_size_limit lands in imageSizeLimitBytes, read as a long.
        assertEquals(16777216L, (long) configuration.mediaAttachments.imageSizeLimitBytes);
        assertEquals(1500, (int) configuration.mediaAttachments.descriptionLimit);
        assertEquals(50, (int) configuration.polls.maxCharactersPerOption);
        assertEquals(2629746, (int) configuration.polls.maxExpiration);
        assertTrue(configuration.translation.enabled);
        assertEquals(2, (int) instance.apiVersions.mastodon);
        assertTrue(instance.registrations.approvalRequired);
        // Both parsed rules must equal two-argument Rules, whether the source gave an empty hint
        // or none.
        assertEquals(Arrays.asList(new Instance.Rule("1", "Be kind"), new Instance.Rule("2", "No spam")), instance.rules);
        // The JSON key fields_limits fills fieldLimits, two levels inside the pleroma block.
        assertEquals(2048, (int) instance.pleroma.metadata.fieldLimits.valueLength);

        String written = adapter.toJson(instance);
        // The written text must open the media_attachments object with image_size_limit, so the
        // JSON name is written, not the field name.
        assertTrue(written, written.contains("\"media_attachments\":{\"image_size_limit\":16777216"));
        // The written form is compared by reading it back and using equality, not by text, so key
        // order and the output of optional keys don't matter.
        assertEquals(instance, adapter.fromJson(written));

        // Timeline access is a type of its own: Configuration holds no field for it.
        JsonAdapter<Instance.Configuration.TimelineAccess> access = moshi.adapter(Instance.Configuration.TimelineAccess.class);
        // The string values map onto Feed constants.
        Instance.Configuration.TimelineAccess feeds = access.fromJson(
                "{\"live_feeds\":{\"local\":\"authenticated\",\"remote\":\"disabled\"}}");
        assertEquals(Feed.AUTHENTICATED, feeds.liveFeeds.local);
        assertEquals(Feed.DISABLED, feeds.liveFeeds.remote);
        // A round trip of the timeline-access type must give back an equal value.
        assertEquals(feeds, access.fromJson(access.toJson(feeds)));

        // The older configuration shape, whose parts Moshi reads field by field.
        JsonAdapter<InstanceConfiguration> older = moshi.adapter(InstanceConfiguration.class);
        // Read, written and read again, so each check below also covers the round trip;
        // max_media_attachments was never given and stays null.
        InstanceConfiguration limits = older.fromJson(older.toJson(older.fromJson(
                "{\"statuses\":{\"max_characters\":500,\"characters_reserved_per_url\":23},"
                        + "\"media_attachments\":{\"video_size_limit\":41943040},\"polls\":{\"max_options\":4}}")));
        assertEquals(500, (int) limits.statuses.maxCharacters);
        assertNull(limits.statuses.maxMediaAttachments);
        assertEquals(41943040L, (long) limits.mediaAttachments.videoSizeLimit);
        assertEquals(4, (int) limits.polls.maxOptions);
    }

    @Test
    public void requiredFieldsMissingOrNullFailNamingTheField() {
        // Each call passes when the message contains the given text, so a short fragment such as a
        // path is enough.
        fails(Instance.Rule.class, "{\"id\":\"1\"}", "Required value 'text' missing at $");
        fails(Instance.Rule.class, "{\"id\":null,\"text\":\"x\"}", "Non-null value 'id' was null at $.id");
        // InstanceRules, unlike Rule, is checked for a missing id.
        fails(InstanceRules.class, "{\"text\":\"x\"}", "Required value 'id' missing at $");
        fails(Instance.Registrations.class, "{\"enabled\":true,\"message\":\"hi\"}",
                "Required value 'approvalRequired' (JSON name 'approval_required') missing at $");
        fails(Instance.Registrations.class, "{\"approval_required\":false}", "Required value 'enabled' missing at $");
        // Only the path is matched here, so the exact message for a null enabled is left open.
        fails(Instance.Registrations.class, "{\"enabled\":null,\"approval_required\":false}", "$.enabled");
        fails(Instance.Configuration.Translation.class, "{}", "Required value 'enabled' missing at $");
        fails(Instance.Configuration.Accounts.class, "{\"max_profile_fields\":4}",
                "Required value 'maxFeaturedTags' (JSON name 'max_featured_tags') missing at $");
        fails(PleromaMetadata.class, "{\"fields_limits\":null}",
                "Non-null value 'fieldLimits' (JSON name 'fields_limits') was null at $.fields_limits");
        fails(PleromaMetadata.class, "{}", "Required value 'fieldLimits' (JSON name 'fields_limits') missing at $");
    }

    @Test
    public void absentFieldsTakeTheirDefaults() throws Exception {
        // Given only an empty urls object, the configuration's other six components stay null, and
        // so does the streaming URL inside urls.
        assertEquals(new Instance.Configuration(new Instance.Configuration.Urls(null), null, null, null, null, null, null),
                moshi.adapter(Instance.Configuration.class).fromJson("{\"urls\":{}}"));
        // Only the video size and description limits are read, 99 and 1500; the other four
        // components stay null.
        assertEquals(new Instance.Configuration.MediaAttachments(null, null, 99L, null, null, 1500),
                moshi.adapter(Instance.Configuration.MediaAttachments.class)
                        .fromJson("{\"video_size_limit\":99,\"description_limit\":1500}"));
        // A missing message stays null, while both required booleans are read.
        assertEquals(new Instance.Registrations(true, false, null),
                moshi.adapter(Instance.Registrations.class).fromJson("{\"enabled\":true,\"approval_required\":false}"));
        assertEquals(new Instance.ApiVersions(null), moshi.adapter(Instance.ApiVersions.class).fromJson("{}"));
        assertEquals(new Instance.Configuration.VapidKey(null), moshi.adapter(Instance.Configuration.VapidKey.class).fromJson("{}"));
        assertEquals(new Instance.Configuration.TimelineAccess(null),
                moshi.adapter(Instance.Configuration.TimelineAccess.class).fromJson("{}"));
        assertEquals(new Instance.Configuration.TimelineAccess.LiveFeeds(Feed.PUBLIC, null),
                moshi.adapter(Instance.Configuration.TimelineAccess.LiveFeeds.class).fromJson("{\"local\":\"public\"}"));
        assertEquals(new InstanceConfiguration(null, null, null), moshi.adapter(InstanceConfiguration.class).fromJson("{}"));
        assertEquals(new PleromaConfiguration(null), moshi.adapter(PleromaConfiguration.class).fromJson("{}"));
        // Only name_length is given, so max_fields and value_length stay null.
        assertEquals(new PleromaFieldLimits(null, 255, null),
                moshi.adapter(PleromaFieldLimits.class).fromJson("{\"name_length\":255}"));
    }

    /**
     * Fails the test when the read succeeds or the message lacks the text. fail throws an
     * AssertionError, which neither catch clause takes, and an IOException from the reader is
     * rethrown as an AssertionError.
     */
    private void fails(Class<?> type, String json, String message) {
        try {
            moshi.adapter(type).fromJson(json);
            fail("read " + json);
        } catch (JsonDataException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(message));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
