/*
 * Converts Instance.Configuration to and from a JSON object with seven optional nested sections,
 * each handled by its own adapter obtained from Moshi. fromJson reads the keys in any order, skips
 * unknown ones, and clears one mask bit per section it sees. If all seven appeared, the public
 * constructor is called directly; otherwise a reflective constructor, cached after the first
 * lookup, gets the mask so that every absent section takes the class's default. toJson always
 * writes all seven keys in a fixed order.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class Instance_ConfigurationJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter urlsAdapter;

  public final JsonAdapter vapidKeyAdapter;

  public final JsonAdapter accountsAdapter;

  public final JsonAdapter statusesAdapter;

  public final JsonAdapter mediaAttachmentsAdapter;

  public final JsonAdapter pollsAdapter;

  public final JsonAdapter translationAdapter;

  public volatile Constructor constructorCache;

  public Instance_ConfigurationJsonAdapter(Moshi moshi) {
    // Each key's index here matches its case label below and its mask bit: index i clears bit 1 <<
    // i, so "translation" at index 6 clears 64.
    this.options = JsonReader.Options.of("urls", "vapid", "accounts", "statuses", "media_attachments", "polls", "translation");

    this.urlsAdapter = moshi.adapter(Instance.Configuration.Urls.class, EmptySet.INSTANCE, "urls");
    this.vapidKeyAdapter = moshi.adapter(Instance.Configuration.VapidKey.class, EmptySet.INSTANCE, "vapid");
    this.accountsAdapter = moshi.adapter(Instance.Configuration.Accounts.class, EmptySet.INSTANCE, "accounts");
    this.statusesAdapter = moshi.adapter(Instance.Configuration.Statuses.class, EmptySet.INSTANCE, "statuses");
    // The last argument is the Kotlin property name; the JSON key "media_attachments" is set only
    // in the options above and in toJson.
    this.mediaAttachmentsAdapter = moshi.adapter(Instance.Configuration.MediaAttachments.class, EmptySet.INSTANCE, "mediaAttachments");
    this.pollsAdapter = moshi.adapter(Instance.Configuration.Polls.class, EmptySet.INSTANCE, "polls");
    this.translationAdapter = moshi.adapter(Instance.Configuration.Translation.class, EmptySet.INSTANCE, "translation");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    try {
      // Starts with every bit set; after the loop a bit still set marks a section whose key never
      // appeared.
      int mask = -1;
      reader.beginObject();
      Instance.Configuration.Urls urls = null;
      Instance.Configuration.VapidKey vapid = null;
      Instance.Configuration.Accounts accounts = null;
      Instance.Configuration.Statuses statuses = null;
      Instance.Configuration.MediaAttachments mediaAttachments = null;
      Instance.Configuration.Polls polls = null;
      Instance.Configuration.Translation translation = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            urls = (Instance.Configuration.Urls) urlsAdapter.fromJson(reader);
            // A section counts as present even when its value is JSON null, since the bit is
            // cleared whatever the nested adapter returns.
            mask &= ~1;
            break;
          case 1:
            vapid = (Instance.Configuration.VapidKey) vapidKeyAdapter.fromJson(reader);
            mask &= ~2;
            break;
          case 2:
            accounts = (Instance.Configuration.Accounts) accountsAdapter.fromJson(reader);
            mask &= ~4;
            break;
          case 3:
            statuses = (Instance.Configuration.Statuses) statusesAdapter.fromJson(reader);
            mask &= ~8;
            break;
          case 4:
            mediaAttachments = (Instance.Configuration.MediaAttachments) mediaAttachmentsAdapter.fromJson(reader);
            mask &= ~16;
            break;
          case 5:
            polls = (Instance.Configuration.Polls) pollsAdapter.fromJson(reader);
            mask &= ~32;
            break;
          case 6:
            translation = (Instance.Configuration.Translation) translationAdapter.fromJson(reader);
            mask &= ~64;
            break;
        }
      }
      reader.endObject();
      // -128 has exactly bits 0 to 6 clear, so it means all seven keys were read; with
      // "translation" missing, mask would be -128 | 64 = -64 and the reflective path runs.
      if (mask == -128) {
        return new Instance.Configuration(
          urls,
          vapid,
          accounts,
          statuses,
          mediaAttachments,
          polls,
          translation
        );
      }
      // The lookup is done once and kept in the volatile field; concurrent first calls may each
      // look it up, which does no harm.
      Constructor constructor = constructorCache;
      if (constructor == null) {
        // The parameter list must match the defaults-aware constructor exactly: the seven section
        // types, then the int mask, then the marker type.
        constructor = Instance.Configuration.class.getDeclaredConstructor(Instance.Configuration.Urls.class, Instance.Configuration.VapidKey.class, Instance.Configuration.Accounts.class, Instance.Configuration.Statuses.class, Instance.Configuration.MediaAttachments.class, Instance.Configuration.Polls.class, Instance.Configuration.Translation.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorCache = constructor;
      }
      // Parameters whose mask bit is set receive their declared defaults, so the null placeholders
      // passed for them are ignored.
      return (Instance.Configuration) constructor.newInstance(
        urls,
        vapid,
        accounts,
        statuses,
        mediaAttachments,
        polls,
        translation,
        mask,
        null
      );
    } catch (Throwable thrown) {
      // Reader errors and reflection failures alike leave through rethrow without being wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    Instance.Configuration configuration = (Instance.Configuration) value_;
    if (configuration == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Every section is written even when null, so how a null section appears depends on that
    // section's adapter.
    writer.beginObject();
    writer.name("urls");
    urlsAdapter.toJson(writer, configuration.urls);
    writer.name("vapid");
    vapidKeyAdapter.toJson(writer, configuration.vapid);
    writer.name("accounts");
    accountsAdapter.toJson(writer, configuration.accounts);
    writer.name("statuses");
    statusesAdapter.toJson(writer, configuration.statuses);
    writer.name("media_attachments");
    mediaAttachmentsAdapter.toJson(writer, configuration.mediaAttachments);
    writer.name("polls");
    pollsAdapter.toJson(writer, configuration.polls);
    writer.name("translation");
    translationAdapter.toJson(writer, configuration.translation);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(Instance.Configuration)";
  }

  // Lets checked exceptions from reflection pass through without being declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the caught throwable itself is thrown and no wrapper is
    // created.
    throw (T) thrown;
  }
}
