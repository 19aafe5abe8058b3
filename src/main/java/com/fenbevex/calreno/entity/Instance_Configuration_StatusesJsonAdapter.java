package com.fenbevex.calreno.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

/**
 * Written in the shape of the generated adapters, which the sources lack for
 * Instance.Configuration.Statuses. Every limit is optional and may be null.
 */
public final class Instance_Configuration_StatusesJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter intAdapter;

  public Instance_Configuration_StatusesJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("max_characters", "max_media_attachments", "characters_reserved_per_url");

    this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "maxCharacters");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer maxCharacters = null;
    Integer maxMediaAttachments = null;
    Integer charactersReservedPerUrl = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          maxCharacters = (Integer) intAdapter.fromJson(reader);
          break;
        case 1:
          maxMediaAttachments = (Integer) intAdapter.fromJson(reader);
          break;
        case 2:
          charactersReservedPerUrl = (Integer) intAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    return new Instance.Configuration.Statuses(maxCharacters, maxMediaAttachments, charactersReservedPerUrl);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    Instance.Configuration.Statuses statuses = (Instance.Configuration.Statuses) value_;
    if (statuses == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("max_characters");
    intAdapter.toJson(writer, statuses.maxCharacters);
    writer.name("max_media_attachments");
    intAdapter.toJson(writer, statuses.maxMediaAttachments);
    writer.name("characters_reserved_per_url");
    intAdapter.toJson(writer, statuses.charactersReservedPerUrl);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(Instance.Configuration.Statuses)";
  }
}
