/*
 * Converts Instance.Configuration.Accounts to and from JSON. "max_featured_tags" must be present
 * and non-null, while "max_profile_fields" may be absent or null. A missing or null profile-field
 * count simply becomes null, so the public constructor is always used and no mask or reflective
 * constructor is needed.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class Instance_Configuration_AccountsJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter maxFeaturedTagsAdapter;

  public final JsonAdapter maxProfileFieldsAdapter;


  public Instance_Configuration_AccountsJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("max_featured_tags", "max_profile_fields");

    // The featured-tag count uses the primitive int type, while the profile-field count below uses
    // boxed Integer because it may be null.
    this.maxFeaturedTagsAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxFeaturedTags");
    this.maxProfileFieldsAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "maxProfileFields");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer maxFeaturedTags = null;
    Integer maxProfileFields = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          maxFeaturedTags = (Integer) maxFeaturedTagsAdapter.fromJson(reader);
          // A JSON null fails here under the Kotlin name with the JSON key beside it, separately
          // from the missing-key check after the loop.
          if (maxFeaturedTags == null) {
            throw Util.unexpectedNull("maxFeaturedTags", "max_featured_tags", reader);
          }
          break;
        case 1:
          // No null check, so an explicit null and an absent key both leave this null.
          maxProfileFields = (Integer) maxProfileFieldsAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Missing is decided only after the whole object has been read, so the key may come in any
    // position.
    if (maxFeaturedTags == null) {
      throw Util.missingProperty("maxFeaturedTags", "max_featured_tags", reader);
    }
    // An absent "max_profile_fields" passes null rather than any constructor default.
    return new Instance.Configuration.Accounts(
      maxFeaturedTags,
      maxProfileFields
    );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    Instance.Configuration.Accounts accounts = (Instance.Configuration.Accounts) value_;
    if (accounts == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("max_featured_tags");
    maxFeaturedTagsAdapter.toJson(writer, accounts.maxFeaturedTags);
    writer.name("max_profile_fields");
    // The key is written even when the value is null; the Integer adapter decides how that null is
    // emitted.
    maxProfileFieldsAdapter.toJson(writer, accounts.maxProfileFields);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(Instance.Configuration.Accounts)";
  }
}
