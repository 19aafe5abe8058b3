/*
 * Reads and writes NotificationPolicy.Summary as a JSON object that holds two integer counts,
 * pending_requests_count and pending_notifications_count. A single int adapter serves both counts
 * in both directions. Both keys are required and must not be null, and any other keys are skipped.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NotificationPolicy_SummaryJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> pendingRequestsCountAdapter;

    public NotificationPolicy_SummaryJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("pending_requests_count", "pending_notifications_count");
        // Integer.TYPE asks Moshi for the primitive int adapter. Its results come back boxed, so
        // the Integer locals in fromJson can stay null until their key is seen.
        this.pendingRequestsCountAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "pendingRequestsCount");
    }

    @Override // moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer pendingRequestsCount = null;
        Integer pendingNotificationsCount = null;
        while (jsonReader.hasNext()) {
            // Index 0 and 1 follow the order of names in options. For -1, an unknown key, both the
            // name and the value must be skipped.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The same adapter is used for either count, so only the index decides which local
                // receives the value.
                JsonAdapter<Integer> jsonAdapter = this.pendingRequestsCountAdapter;
                if (index == 0) {
                    pendingRequestsCount = jsonAdapter.fromJson(jsonReader);
                    if (pendingRequestsCount == null) {
                        throw Util.unexpectedNull("pendingRequestsCount", "pending_requests_count", jsonReader);
                    }
                } else if (index == 1) {
                    pendingNotificationsCount = jsonAdapter.fromJson(jsonReader);
                    if (pendingNotificationsCount == null) {
                        throw Util.unexpectedNull("pendingNotificationsCount", "pending_notifications_count", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (pendingRequestsCount == null) {
            throw Util.missingProperty("pendingRequestsCount", "pending_requests_count", jsonReader);
        }
        // Unboxing happens only after pendingRequestsCount is known to be non-null. For input
        // {"pending_requests_count":2}, this line yields 2 and then missingProperty is thrown for
        // pendingNotificationsCount.
        int requestsCount = pendingRequestsCount.intValue();
        if (pendingNotificationsCount != null) {
            return new NotificationPolicy.Summary(requestsCount, pendingNotificationsCount.intValue());
        }
        throw Util.missingProperty("pendingNotificationsCount", "pending_notifications_count", jsonReader);
    }

    @Override // moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotificationPolicy.Summary summary = (NotificationPolicy.Summary) obj;
        if (summary == null) {
            // A null summary is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("pending_requests_count");
        // The int fields are boxed back to Integer to match the shared adapter's type.
        this.pendingRequestsCountAdapter.toJson(jsonWriter, Integer.valueOf(summary.pendingRequestsCount));
        jsonWriter.name("pending_notifications_count");
        this.pendingRequestsCountAdapter.toJson(jsonWriter, Integer.valueOf(summary.pendingNotificationsCount));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NotificationPolicy.Summary)";
    }
}
