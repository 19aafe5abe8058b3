/*
 * Converts DraftAttachment values to and from a JSON object keyed uriString, description, focus
 * and type. The constructor builds the key options and gets one delegate adapter per property from
 * the given Moshi instance. fromJson reads the keys in any order through those delegates and then
 * builds a DraftAttachment, while toJson writes the keys in a fixed order. uriString and type must
 * be present and non-null; description and focus may be null or absent.
 */
package com.fenbevex.calreno.db.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.fenbevex.calreno.entity.Attachment;

import draft.DraftAttachmentType;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DraftAttachmentJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter stringAdapter;
  public final JsonAdapter nullableStringAdapter;
  public final JsonAdapter nullableFocusAdapter;
  public final JsonAdapter typeAdapter;

  public DraftAttachmentJsonAdapter(Moshi moshi) {
    // The option indices follow this order (0 uriString, 1 description, 2 focus, 3 type) and match
    // the cases in fromJson, so reordering here changes which case handles which key.
    this.options = JsonReader.Options.of("uriString", "description", "focus", "type");
    EmptySet emptyAnnotations = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptyAnnotations, "uriString");
    this.nullableStringAdapter = moshi.adapter(String.class, emptyAnnotations, "description");
    this.nullableFocusAdapter = moshi.adapter(Attachment.Focus.class, emptyAnnotations, "focus");
    this.typeAdapter = moshi.adapter(DraftAttachmentType.class, emptyAnnotations, "type");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String uriString = null;
    String description = null;
    Attachment.Focus focus = null;
    DraftAttachmentType type = null;
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      switch (reader.selectName(this.options)) {
        case -1:
          // unknown property: skip its name and value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          uriString = (String) this.stringAdapter.fromJson(reader);
          // An explicit JSON null fails right here, apart from the missing-key check after the
          // loop.
          if (uriString == null) {
            throw Util.unexpectedNull("uriString", "uriString", reader);
          }
          break;
        case 1:
          description = (String) this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          focus = (Attachment.Focus) this.nullableFocusAdapter.fromJson(reader);
          break;
        case 3:
          type = (DraftAttachmentType) this.typeAdapter.fromJson(reader);
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader);
          }
          break;
      }
    }
    reader.endObject();
    // required properties
    if (uriString == null) {
      throw Util.missingProperty("uriString", "uriString", reader);
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader);
    }
    return new DraftAttachment(uriString, description, focus, type);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    DraftAttachment value_ = (DraftAttachment) value;
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("uriString");
    this.stringAdapter.toJson(writer, value_.uriString);
    writer.name("description");
    // Null description or focus values are still passed to their adapters; whether a null is
    // emitted depends on the writer.
    this.nullableStringAdapter.toJson(writer, value_.description);
    writer.name("focus");
    this.nullableFocusAdapter.toJson(writer, value_.focus);
    writer.name("type");
    this.typeAdapter.toJson(writer, value_.type);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(DraftAttachment)";
  }
}
