/*
 * Maps Instance.Configuration.Urls to a JSON object with one optional string, streaming_api.
 * fromJson skips unknown names and records in mask whether streaming_api appeared. If it did, its
 * value, which is null when the JSON holds null, goes to the plain constructor. If not, a cached
 * reflective constructor receives mask -1 so that the entity supplies the value. toJson always
 * writes streaming_api.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class Instance_Configuration_UrlsJsonAdapter extends JsonAdapter {
   /**
    * Looked up on the first read that lacks streaming_api and reused by later reads.
    */
   public volatile Constructor constructorCache;
   public final JsonReader.Options options = JsonReader.Options.of("streaming_api");
   public final JsonAdapter stringAdapter;
   public Instance_Configuration_UrlsJsonAdapter(Moshi moshi) {
      super();
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "streamingApi");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) {
      try {
         jsonReader.beginObject();
         String streamingApi = null;
         int mask = -1;

         while(jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
               jsonReader.skipName();
               jsonReader.skipValue();
            } else if (index == 0) {
               streamingApi = (String)this.stringAdapter.fromJson(jsonReader);
               // A plain assignment is enough because only one optional property exists: -2 is -1
               // with bit 0 cleared.
               mask = -2;
            }
         }

         jsonReader.endObject();
         // mask is either -1 or -2 here; -2 means the name appeared, even with a null value.
         if (mask == -2) {
            return new Instance.Configuration.Urls(streamingApi);
         }

         // Missing property: the synthetic constructor fills in the default selected by the mask.
         Constructor constructor = this.constructorCache;
         if (constructor == null) {
            // The types (String, int mask, marker) must match the entity's constructor exactly, or
            // NoSuchMethodException is thrown and passed on by sneakyThrow.
            constructor = Instance.Configuration.Urls.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorCache = constructor;
         }

         // mask is always -1 on this path, so bit 0 flags streamingApi as absent. The null String
         // argument is a placeholder, and the final null fills the marker.
         return constructor.newInstance(streamingApi, mask, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      Instance.Configuration.Urls urls = (Instance.Configuration.Urls)value;
      if (urls != null) {
         jsonWriter.beginObject();
         jsonWriter.name("streaming_api");
         // A null streamingApi is handed to stringAdapter unchanged.
         this.stringAdapter.toJson(jsonWriter, urls.streamingApi);
         jsonWriter.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Instance.Configuration.Urls)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
