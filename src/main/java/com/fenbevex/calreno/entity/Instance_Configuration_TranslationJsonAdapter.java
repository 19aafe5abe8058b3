/*
 * Converts Instance.Configuration.Translation to and from a JSON object whose only property is the
 * required boolean enabled. fromJson skips unknown names and rejects a JSON null for enabled as
 * soon as it is read. It fails after the object ends if enabled never appeared. toJson writes that
 * single property.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Instance_Configuration_TranslationJsonAdapter extends JsonAdapter {
   public final JsonAdapter booleanAdapter;
   public final JsonReader.Options options = JsonReader.Options.of("enabled");
   public Instance_Configuration_TranslationJsonAdapter(Moshi moshi) {
      super();
      // The primitive boolean type is requested, and the one adapter serves both reading and
      // writing.
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Boolean enabled = null;

      while(jsonReader.hasNext()) {
         int index = jsonReader.selectName(this.options);
         // A repeated enabled key overwrites the earlier value, so the last one wins.
         if (index != -1) {
            if (index == 0) {
               enabled = (Boolean)this.booleanAdapter.fromJson(jsonReader);
               if (enabled == null) {
                  throw Util.unexpectedNull("enabled", "enabled", jsonReader);
               }
            }
         } else {
            jsonReader.skipName();
            jsonReader.skipValue();
         }
      }

      jsonReader.endObject();
      // The check runs only once the whole object has been consumed, so enabled may come anywhere
      // among the keys.
      if (enabled != null) {
         return new Instance.Configuration.Translation(enabled);
      } else {
         throw Util.missingProperty("enabled", "enabled", jsonReader);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      Instance.Configuration.Translation translation = (Instance.Configuration.Translation)value;
      if (translation != null) {
         // Only enabled is written; unknown names dropped while reading are not restored.
         jsonWriter.beginObject();
         jsonWriter.name("enabled");
         this.booleanAdapter.toJson(jsonWriter, translation.enabled);
         jsonWriter.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Instance.Configuration.Translation)";
   }
}
