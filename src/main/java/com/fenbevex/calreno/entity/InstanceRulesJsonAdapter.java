/*
 * Converts InstanceRules to and from a JSON object whose "id" and "text" keys must both be present
 * and hold non-null strings. The constructor builds the key options and one String adapter that
 * both fields share. fromJson accepts the keys in any order and skips unknown keys, then checks
 * that both were seen. toJson always writes the two keys in the same fixed order.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class InstanceRulesJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public InstanceRulesJsonAdapter(Moshi moshi) {
    // The order here fixes what selectName returns: 0 for "id", 1 for "text", and -1 for any other
    // key.
    this.options = JsonReader.Options.of("id", "text");

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String text = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An unknown key must have both its name and its value consumed, or the reader would be
        // left mid-pair.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = (String) stringAdapter.fromJson(reader);
          // An explicit JSON null fails at once as an unexpected null, while an absent key is
          // reported as missing only after the loop.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          text = (String) stringAdapter.fromJson(reader);
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader);
          }
          break;
      }
    }
    reader.endObject();
    // Checked only after endObject, so a key may appear anywhere in the object; if a key repeats,
    // the last value wins.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader);
    }
    return new InstanceRules(
      id,
      text
    );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    InstanceRules rules = (InstanceRules) value_;
    // A null value is rejected here; the message points to the nullSafe wrapper for writing JSON
    // null instead.
    if (rules == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, rules.id);
    writer.name("text");
    stringAdapter.toJson(writer, rules.text);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(InstanceRules)";
  }
}
