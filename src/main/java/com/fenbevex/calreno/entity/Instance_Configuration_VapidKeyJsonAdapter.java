/*
 * Maps Instance.Configuration.VapidKey to a JSON object with one optional string, public_key.
 * fromJson skips unknown names and sets mask to -2 once public_key is read. A present key, even a
 * JSON null, goes straight to the plain constructor. An absent key sends mask -1 to a reflective
 * constructor cached in constructorCache. toJson always writes public_key.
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

public final class Instance_Configuration_VapidKeyJsonAdapter extends JsonAdapter {
   /**
    * Stays null until a body without public_key is read; after that every such read reuses it.
    */
   public volatile Constructor constructorCache;
   public final JsonReader.Options options = JsonReader.Options.of("public_key");
   public final JsonAdapter stringAdapter;
   public Instance_Configuration_VapidKeyJsonAdapter(Moshi moshi) {
      super();
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "publicKey");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) {
      try {
         jsonReader.beginObject();
         String publicKey = null;
         int mask = -1;

         while(jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
               jsonReader.skipName();
               jsonReader.skipValue();
            } else if (index == 0) {
               publicKey = (String)this.stringAdapter.fromJson(jsonReader);
               // Bit 0 belongs to publicKey, the only optional property, so it is set directly
               // instead of being cleared with &=.
               mask = -2;
            }
         }

         jsonReader.endObject();
         // For example {"public_key":null} reaches here with mask -2 and builds a VapidKey with a
         // null publicKey.
         if (mask == -2) {
            return new Instance.Configuration.VapidKey(publicKey);
         }

         // Missing property: the synthetic constructor fills in the default selected by the mask.
         Constructor constructor = this.constructorCache;
         if (constructor == null) {
            // The parameter types must be exactly String, the int mask and the marker type, or the
            // lookup throws NoSuchMethodException.
            constructor = Instance.Configuration.VapidKey.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorCache = constructor;
         }

         // mask is -1 here, which flags publicKey as absent. The null before it is only a
         // placeholder, and the last null fills the marker.
         return constructor.newInstance(publicKey, mask, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      Instance.Configuration.VapidKey key = (Instance.Configuration.VapidKey)value;
      if (key != null) {
         jsonWriter.beginObject();
         jsonWriter.name("public_key");
         // publicKey is passed to stringAdapter as is, whether or not it is null.
         this.stringAdapter.toJson(jsonWriter, key.publicKey);
         jsonWriter.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Instance.Configuration.VapidKey)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
