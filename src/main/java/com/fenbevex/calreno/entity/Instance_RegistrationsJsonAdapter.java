/*
 * Reads and writes Instance.Registrations: two required booleans, enabled and approval_required,
 * and an optional string, message. fromJson skips unknown names and rejects a JSON null for either
 * boolean at once. After the object ends it reports whichever required boolean is absent, checking
 * enabled first. Bit 2 of mask records whether message was seen: if it was, the plain constructor
 * is used; otherwise a cached reflective constructor receives the mask. toJson writes the three
 * properties in options order.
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

public final class Instance_RegistrationsJsonAdapter extends JsonAdapter {
   public volatile Constructor constructorCache;
   /**
    * One primitive-boolean adapter serves both required flags.
    */
   public final JsonAdapter booleanAdapter;
   /**
    * Indexes 0, 1 and 2 of these names are matched by the if-chain in fromJson.
    */
   public final JsonReader.Options options = JsonReader.Options.of("enabled", "approval_required", "message");
   public final JsonAdapter stringAdapter;
   public Instance_RegistrationsJsonAdapter(Moshi moshi) {
      super();
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) {
      try {
         jsonReader.beginObject();
         Boolean approvalRequired = null;
         Boolean enabled = null;
         String message = null;
         // Only bit 2, for message, is ever cleared. The two booleans are checked for null
         // instead, because both are required.
         int mask = -1;

         while(jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
               jsonReader.skipName();
               jsonReader.skipValue();
            } else if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     message = (String)this.stringAdapter.fromJson(jsonReader);
                     // -5 is -1 with bit 2 cleared, matching message's third place among the
                     // constructor parameters. A JSON null message still counts as present.
                     mask = -5;
                  }
               } else {
                  approvalRequired = (Boolean)this.booleanAdapter.fromJson(jsonReader);
                  if (approvalRequired == null) {
                     throw Util.unexpectedNull("approvalRequired", "approval_required", jsonReader);
                  }
               }
            } else {
               enabled = (Boolean)this.booleanAdapter.fromJson(jsonReader);
               if (enabled == null) {
                  throw Util.unexpectedNull("enabled", "enabled", jsonReader);
               }
            }
         }

         jsonReader.endObject();
         // A body with enabled and approval_required but no message leaves mask at -1 and takes
         // the else branch.
         if (mask == -5) {
            if (enabled != null) {
               if (approvalRequired != null) {
                  return new Instance.Registrations(enabled, approvalRequired, message);
               } else {
                  throw Util.missingProperty("approvalRequired", "approval_required", jsonReader);
               }
            } else {
               throw Util.missingProperty("enabled", "enabled", jsonReader);
            }
         } else {
            // Missing message: the synthetic constructor fills in the default selected by the mask.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
               Class booleanType = Boolean.TYPE;
               // The lookup and caching happen before the required checks below, so a body that
               // then fails still leaves the constructor cached.
               constructor = Instance.Registrations.class.getDeclaredConstructor(booleanType, booleanType, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorCache = constructor;
            }

            if (enabled == null) {
               throw Util.missingProperty("enabled", "enabled", jsonReader);
            }

            if (approvalRequired != null) {
               // Reflection unboxes the two Booleans into the primitive parameters. mask -1 flags
               // message as absent, and the trailing null fills the marker.
               return constructor.newInstance(enabled, approvalRequired, message, mask, null);
            } else {
               throw Util.missingProperty("approvalRequired", "approval_required", jsonReader);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      Instance.Registrations registrations = (Instance.Registrations)value;
      if (registrations != null) {
         jsonWriter.beginObject();
         jsonWriter.name("enabled");
         // Both flags go through booleanAdapter; message goes to stringAdapter unchanged, even
         // when null.
         this.booleanAdapter.toJson(jsonWriter, registrations.enabled);
         jsonWriter.name("approval_required");
         this.booleanAdapter.toJson(jsonWriter, registrations.approvalRequired);
         jsonWriter.name("message");
         this.stringAdapter.toJson(jsonWriter, registrations.message);
         jsonWriter.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Instance.Registrations)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
