/*
 * Converts Instance.Rule to and from a JSON object with two required strings, id and text, both
 * read and written through one shared string adapter. fromJson skips unknown names and throws as
 * soon as either value is JSON null. After the object ends it throws for the first absent
 * property, checking id before text. toJson writes id, then text.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Instance_RuleJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options = JsonReader.Options.of("id", "text");
   public final JsonAdapter stringAdapter;
   public Instance_RuleJsonAdapter(Moshi moshi) {
      super();
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String id = null;
      // Both start as null. Since a null read throws at once, null after the loop means the name
      // never appeared.
      String text = id;

      while(jsonReader.hasNext()) {
         int index = jsonReader.selectName(this.options);
         if (index != -1) {
            // Both properties share this adapter because they have the same type.
            JsonAdapter adapter = this.stringAdapter;
            if (index != 0) {
               if (index == 1) {
                  text = (String)adapter.fromJson(jsonReader);
                  if (text == null) {
                     throw Util.unexpectedNull("text", "text", jsonReader);
                  }
               }
            } else {
               id = (String)adapter.fromJson(jsonReader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", jsonReader);
               }
            }
         } else {
            jsonReader.skipName();
            jsonReader.skipValue();
         }
      }

      jsonReader.endObject();
      // If both are absent, only id is reported.
      if (id == null) {
         throw Util.missingProperty("id", "id", jsonReader);
      } else if (text != null) {
         return new Instance.Rule(id, text);
      } else {
         throw Util.missingProperty("text", "text", jsonReader);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      Instance.Rule rule = (Instance.Rule)value;
      if (rule != null) {
         // Fields are written in options order: id, then text.
         jsonWriter.beginObject();
         jsonWriter.name("id");
         this.stringAdapter.toJson(jsonWriter, rule.id);
         jsonWriter.name("text");
         this.stringAdapter.toJson(jsonWriter, rule.text);
         jsonWriter.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Instance.Rule)";
   }
}
