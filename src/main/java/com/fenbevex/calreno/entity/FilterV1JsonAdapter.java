/*
 * Converts FilterV1 objects to and from JSON with Moshi. fromJson accepts fields in any order and
 * skips unknown names. id, phrase, context, irreversible and whole_word are required and may not
 * be null; expires_at may be null or absent. An int mask records whether expires_at appeared. If
 * it did, the public constructor is called; if not, a cached reflective constructor receives the
 * mask, so FilterV1 supplies its own default. toJson writes all six names in a fixed order.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class FilterV1JsonAdapter extends JsonAdapter {
   /**
    * Case numbers below are positions in this list, so the two must stay in the same order.
    */
   public final JsonReader.Options options = JsonReader.Options.of("id", "phrase", "context", "expires_at", "irreversible", "whole_word");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter listAdapter;
   public final JsonAdapter dateAdapter;
   public final JsonAdapter booleanAdapter;
   /**
    * Resolved on first use and reused. Volatile publishes it to other threads.
    */
   public volatile Constructor constructorRef;

   public FilterV1JsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      // Reads context as a List of String through a parameterized type, so the elements are typed.
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "context");
      this.dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "expiresAt");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "irreversible");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // Only bit 3 is ever cleared, by expires_at; -1 means absent and -9 means present.
         int mask = -1;
         String id = null;
         String phrase = null;
         List context = null;
         Date expiresAt = null;
         // Boxed so that null can mean the key never appeared; missingProperty below depends on
         // it.
         Boolean irreversible = null;
         Boolean wholeWord = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (String)this.stringAdapter.fromJson(reader);
               if(id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               phrase = (String)this.stringAdapter.fromJson(reader);
               if(phrase == null) {
                  throw Util.unexpectedNull("phrase", "phrase", reader);
               }
               break;
            case 2:
               context = (List)this.listAdapter.fromJson(reader);
               if(context == null) {
                  throw Util.unexpectedNull("context", "context", reader);
               }
               break;
            case 3:
               expiresAt = (Date)this.dateAdapter.fromJson(reader);
               // An explicit "expires_at": null still clears bit 3 and yields a null date. An
               // absent key keeps the bit, so FilterV1's default applies.
               mask &= -9;
               break;
            case 4:
               irreversible = (Boolean)this.booleanAdapter.fromJson(reader);
               if(irreversible == null) {
                  throw Util.unexpectedNull("irreversible", "irreversible", reader);
               }
               break;
            case 5:
               wholeWord = (Boolean)this.booleanAdapter.fromJson(reader);
               if(wholeWord == null) {
                  throw Util.unexpectedNull("wholeWord", "whole_word", reader);
               }
            }
         }

         reader.endObject();
         FilterV1 result;
         // expires_at was read, so the primary constructor applies
         if(mask == -9) {
            if(id == null) {
               throw Util.missingProperty("id", "id", reader);
            }

            if(phrase == null) {
               throw Util.missingProperty("phrase", "phrase", reader);
            }

            if(context == null) {
               throw Util.missingProperty("context", "context", reader);
            }

            // Required fields are checked after the whole object is read, so the reported error
            // names the first missing one.
            if(irreversible == null) {
               throw Util.missingProperty("irreversible", "irreversible", reader);
            }

            boolean irreversibleValue = irreversible.booleanValue();
            if(wholeWord == null) {
               throw Util.missingProperty("wholeWord", "whole_word", reader);
            }

            boolean wholeWordValue = wholeWord.booleanValue();
            result = new FilterV1(id, phrase, context, expiresAt, irreversibleValue, wholeWordValue);
         } else {
            // Example: JSON without expires_at keeps the mask at -1; expiresAt is passed as null
            // but ignored because bit 3 is still set.
            int constructorMask = mask;
            Constructor constructor = this.constructorRef;
            if(constructor == null) {
               // The parameter list must match FilterV1's properties, followed by the mask and the
               // marker.
               constructor = FilterV1.class.getDeclaredConstructor(new Class[]{String.class, String.class, List.class, Date.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
            }

            Object[] args = new Object[8];
            if(id == null) {
               throw Util.missingProperty("id", "id", reader);
            }

            args[0] = id;
            if(phrase == null) {
               throw Util.missingProperty("phrase", "phrase", reader);
            }

            args[1] = phrase;
            if(context == null) {
               throw Util.missingProperty("context", "context", reader);
            }

            args[2] = context;
            args[3] = expiresAt;
            if(irreversible == null) {
               throw Util.missingProperty("irreversible", "irreversible", reader);
            }

            args[4] = irreversible;
            if(wholeWord == null) {
               throw Util.missingProperty("wholeWord", "whole_word", reader);
            }

            args[5] = wholeWord;
            // The last two slots hold the mask and a null marker.
            args[6] = Integer.valueOf(constructorMask);
            args[7] = null;
            Object instance = constructor.newInstance(args);
            result = (FilterV1)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // The reader's IOException and any reflection exception leave unchanged instead of being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      FilterV1 value_ = (FilterV1) value;
      if(value_ == null) {
         // Null is refused; the adapter has to be wrapped with nullSafe() to write it.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("phrase");
         this.stringAdapter.toJson(writer, value_.phrase);
         writer.name("context");
         this.listAdapter.toJson(writer, value_.context);
         writer.name("expires_at");
         // A null date is passed to the date adapter as it is.
         this.dateAdapter.toJson(writer, value_.expiresAt);
         writer.name("irreversible");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.irreversible));
         writer.name("whole_word");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.wholeWord));
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append("GeneratedJsonAdapter");
      // Yields "GeneratedJsonAdapter(FilterV1)".
      builder.append("(FilterV1)");
      String result = builder.toString();
      return result;
   }

   // Rethrows checked reflection exceptions unchanged, without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
