package com.fenbevex.calreno.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

/**
 * Written in the shape of the generated adapters, which the sources lack for
 * Instance.Configuration.Polls. Every limit is optional and may be null.
 */
public final class Instance_Configuration_PollsJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter intAdapter;

  public Instance_Configuration_PollsJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("max_options", "max_characters_per_option", "min_expiration", "max_expiration");

    this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "maxOptions");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer maxOptions = null;
    Integer maxCharactersPerOption = null;
    Integer minExpiration = null;
    Integer maxExpiration = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          maxOptions = (Integer) intAdapter.fromJson(reader);
          break;
        case 1:
          maxCharactersPerOption = (Integer) intAdapter.fromJson(reader);
          break;
        case 2:
          minExpiration = (Integer) intAdapter.fromJson(reader);
          break;
        case 3:
          maxExpiration = (Integer) intAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    return new Instance.Configuration.Polls(maxOptions, maxCharactersPerOption, minExpiration, maxExpiration);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    Instance.Configuration.Polls polls = (Instance.Configuration.Polls) value_;
    if (polls == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("max_options");
    intAdapter.toJson(writer, polls.maxOptions);
    writer.name("max_characters_per_option");
    intAdapter.toJson(writer, polls.maxCharactersPerOption);
    writer.name("min_expiration");
    intAdapter.toJson(writer, polls.minExpiration);
    writer.name("max_expiration");
    intAdapter.toJson(writer, polls.maxExpiration);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(Instance.Configuration.Polls)";
  }
}
