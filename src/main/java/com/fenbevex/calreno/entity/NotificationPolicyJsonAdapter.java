/*
 * Converts between a JSON object and a NotificationPolicy. fromJson reads five policy values and
 * one nested summary object by their snake_case keys, and toJson writes the same six keys back in
 * a fixed order. Keys are matched through the options table built once in the constructor; its
 * position order is the index order that the switch in fromJson relies on. One PolicyValue adapter
 * serves all five policy properties, and a second adapter handles the summary. All six properties
 * are required and must not be null, and any breach ends parsing with a Moshi exception that
 * carries both the property name and the JSON key.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import policy.PolicyValue;

public final class NotificationPolicyJsonAdapter extends JsonAdapter {
    /**
     * Shared by all five policy properties because every one of them has type PolicyValue, both
     * when reading and when writing.
     */
    public final JsonAdapter<PolicyValue> forNotFollowingAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<NotificationPolicy.Summary> summaryAdapter;

    public NotificationPolicyJsonAdapter(Moshi moshi) {
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Position in this list is the index selectName returns: for_not_following is 0 and
        // summary is 5. Adding or reordering a name means changing the switch cases in fromJson to
        // match.
        this.options = JsonReader.Options.of("for_not_following", "for_not_followers", "for_new_accounts", "for_private_mentions", "for_limited_accounts", "summary");
        this.forNotFollowingAdapter = moshi.adapter(PolicyValue.class, noAnnotations, "forNotFollowing");
        this.summaryAdapter = moshi.adapter(NotificationPolicy.Summary.class, noAnnotations, "summary");
    }

    @Override // moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        PolicyValue forNotFollowing = null;
        PolicyValue forNotFollowers = null;
        PolicyValue forNewAccounts = null;
        PolicyValue forPrivateMentions = null;
        PolicyValue forLimitedAccounts = null;
        NotificationPolicy.Summary summary = null;
        while (jsonReader.hasNext()) {
            // An unmatched key yields -1 and is left unread. That is why the -1 branch must skip
            // both the name and its value, so the reader lands on the next key.
            int index = jsonReader.selectName(this.options);
            switch (index) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value. An explicit JSON null fails
                    // here at once, while a key that never appears is only caught after the object
                    // closes.
                    forNotFollowing = this.forNotFollowingAdapter.fromJson(jsonReader);
                    if (forNotFollowing == null) {
                        throw Util.unexpectedNull("forNotFollowing", "for_not_following", jsonReader);
                    }
                    break;
                case 1:
                    forNotFollowers = this.forNotFollowingAdapter.fromJson(jsonReader);
                    if (forNotFollowers == null) {
                        throw Util.unexpectedNull("forNotFollowers", "for_not_followers", jsonReader);
                    }
                    break;
                case 2:
                    forNewAccounts = this.forNotFollowingAdapter.fromJson(jsonReader);
                    if (forNewAccounts == null) {
                        throw Util.unexpectedNull("forNewAccounts", "for_new_accounts", jsonReader);
                    }
                    break;
                case 3:
                    forPrivateMentions = this.forNotFollowingAdapter.fromJson(jsonReader);
                    if (forPrivateMentions == null) {
                        throw Util.unexpectedNull("forPrivateMentions", "for_private_mentions", jsonReader);
                    }
                    break;
                case 4:
                    forLimitedAccounts = this.forNotFollowingAdapter.fromJson(jsonReader);
                    if (forLimitedAccounts == null) {
                        throw Util.unexpectedNull("forLimitedAccounts", "for_limited_accounts", jsonReader);
                    }
                    break;
                case 5:
                    summary = this.summaryAdapter.fromJson(jsonReader);
                    if (summary == null) {
                        throw Util.unexpectedNull("summary", "summary", jsonReader);
                    }
                    break;
            }
        }
        // Missing properties are checked in declaration order, so the first absent one is
        // reported. With both for_new_accounts and summary absent, the error names forNewAccounts.
        jsonReader.endObject();
        if (forNotFollowing == null) {
            throw Util.missingProperty("forNotFollowing", "for_not_following", jsonReader);
        }
        if (forNotFollowers == null) {
            throw Util.missingProperty("forNotFollowers", "for_not_followers", jsonReader);
        }
        if (forNewAccounts == null) {
            throw Util.missingProperty("forNewAccounts", "for_new_accounts", jsonReader);
        }
        if (forPrivateMentions == null) {
            throw Util.missingProperty("forPrivateMentions", "for_private_mentions", jsonReader);
        }
        if (forLimitedAccounts == null) {
            throw Util.missingProperty("forLimitedAccounts", "for_limited_accounts", jsonReader);
        }
        if (summary != null) {
            return new NotificationPolicy(forNotFollowing, forNotFollowers, forNewAccounts, forPrivateMentions, forLimitedAccounts, summary);
        }
        throw Util.missingProperty("summary", "summary", jsonReader);
    }

    @Override // moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotificationPolicy notificationPolicy = (NotificationPolicy) obj;
        // A null value is refused rather than written as JSON null. A caller that needs null
        // output must wrap the adapter with nullSafe.
        if (notificationPolicy == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as the options table. Each value goes through the
        // same adapter that reads that key in fromJson.
        jsonWriter.beginObject();
        jsonWriter.name("for_not_following");
        this.forNotFollowingAdapter.toJson(jsonWriter, notificationPolicy.forNotFollowing);
        jsonWriter.name("for_not_followers");
        this.forNotFollowingAdapter.toJson(jsonWriter, notificationPolicy.forNotFollowers);
        jsonWriter.name("for_new_accounts");
        this.forNotFollowingAdapter.toJson(jsonWriter, notificationPolicy.forNewAccounts);
        jsonWriter.name("for_private_mentions");
        this.forNotFollowingAdapter.toJson(jsonWriter, notificationPolicy.forPrivateMentions);
        jsonWriter.name("for_limited_accounts");
        this.forNotFollowingAdapter.toJson(jsonWriter, notificationPolicy.forLimitedAccounts);
        jsonWriter.name("summary");
        this.summaryAdapter.toJson(jsonWriter, notificationPolicy.summary);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NotificationPolicy)";
    }
}
