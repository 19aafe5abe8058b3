/*
 * Converts Card objects to and from JSON objects keyed by snake_case names, using Moshi. fromJson
 * reads fields in any order, skips unknown names, and clears one bit of an int mask for each
 * property that has a default and was present. url, title and type must appear. If all defaulted
 * properties appeared, the primary constructor is called directly. Otherwise a cached reflective
 * constructor receives the mask, so that Card fills in the absent ones. toJson always writes all
 * ten names in a fixed order.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class CardJsonAdapter extends JsonAdapter {
   /**
    * selectName returns the position of the matched name here, and the switch cases use those same
    * numbers; reordering the names means renumbering the cases.
    */
   public final JsonReader.Options options = JsonReader.Options.of("url", "title", "description", "author_name", "image", "type", "width", "height", "blurhash", "embed_url");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter intAdapter;
   /**
    * Looked up on first use and then reused. Volatile makes a stored value visible to other
    * threads; two threads may both look it up and each store an equal constructor.
    */
   public volatile Constructor constructorRef;

   public CardJsonAdapter(Moshi moshi) {
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "url");
      // Accepts JSON null for the three nullable properties. Results from stringAdapter are
      // null-checked by hand instead.
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "image");
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "width");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // All bits start set. The cases clear bit 2 description, 3 author_name, 4 image, 6 width,
         // 7 height, 8 blurhash and 9 embed_url when present.
         int mask = -1;
         // Zero placeholders; when width or height is absent its bit stays set, so the reflective
         // constructor uses Card's default instead.
         Integer width = 0;
         Integer height = width;
         String url = null;
         String title = null;
         String description = null;
         String authorName = null;
         String image = null;
         String type = null;
         String blurhash = null;
         String embedUrl = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown names are dropped with their values. A repeated known name overwrites the
               // earlier value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               url = (String)this.stringAdapter.fromJson(reader);
               if(url == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
               break;
            case 1:
               title = (String)this.stringAdapter.fromJson(reader);
               if(title == null) {
                  throw Util.unexpectedNull("title", "title", reader);
               }
               break;
            case 2:
               description = (String)this.stringAdapter.fromJson(reader);
               if(description == null) {
                  throw Util.unexpectedNull("description", "description", reader);
               }

               // -5 is ~4, which clears bit 2.
               mask &= -5;
               break;
            case 3:
               authorName = (String)this.stringAdapter.fromJson(reader);
               if(authorName == null) {
                  throw Util.unexpectedNull("authorName", "author_name", reader);
               }

               mask &= -9;
               break;
            case 4:
               // An explicit null still clears the bit, so "image": null yields null, while a
               // missing image yields Card's default.
               image = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               type = (String)this.stringAdapter.fromJson(reader);
               if(type == null) {
                  throw Util.unexpectedNull("type", "type", reader);
               }
               break;
            case 6:
               width = (Integer)this.intAdapter.fromJson(reader);
               if(width == null) {
                  throw Util.unexpectedNull("width", "width", reader);
               }

               mask &= -65;
               break;
            case 7:
               height = (Integer)this.intAdapter.fromJson(reader);
               if(height == null) {
                  throw Util.unexpectedNull("height", "height", reader);
               }

               mask &= -129;
               break;
            case 8:
               blurhash = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -257;
               break;
            case 9:
               embedUrl = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -513;
            }
         }

         reader.endObject();
         Card result;
         // every property that has a default value was read, so the primary constructor applies
         if(mask == -989) {
            // url, title and type have no default, so both branches must check that they were
            // read.
            if(url == null) {
               throw Util.missingProperty("url", "url", reader);
            }

            if(title == null) {
               throw Util.missingProperty("title", "title", reader);
            }

            if(type == null) {
               throw Util.missingProperty("type", "type", reader);
            }

            result = new Card(url, title, description, authorName, image, type, width.intValue(), height.intValue(), blurhash, embedUrl);
         } else {
            // Example: JSON with only url, title and type leaves the mask at -1, so every
            // defaulted bit is still set and Card supplies all seven defaults.
            int constructorMask = mask;
            Constructor constructor = this.constructorRef;
            if(constructor == null) {
               // The lookup matches the ten properties, then the int mask, then the marker type;
               // this must follow Card's declared order.
               constructor = Card.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
            }

            Object[] args = new Object[12];
            if(url == null) {
               throw Util.missingProperty("url", "url", reader);
            }

            args[0] = url;
            if(title == null) {
               throw Util.missingProperty("title", "title", reader);
            }

            args[1] = title;
            args[2] = description;
            args[3] = authorName;
            args[4] = image;
            if(type == null) {
               throw Util.missingProperty("type", "type", reader);
            }

            args[5] = type;
            args[6] = width;
            args[7] = height;
            args[8] = blurhash;
            args[9] = embedUrl;
            args[10] = Integer.valueOf(constructorMask);
            // The marker slot only tells the constructor apart from others and is passed as null.
            args[11] = null;
            Object instance = constructor.newInstance(args);
            result = (Card)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Exceptions from the reader, from Util and from reflection all leave unchanged, even
         // though fromJson declares no checked exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Card value_ = (Card) value;
      if(value_ == null) {
         // A null Card is refused outright; nullSafe() is the way to write JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("url");
         this.stringAdapter.toJson(writer, value_.url);
         writer.name("title");
         this.stringAdapter.toJson(writer, value_.title);
         writer.name("description");
         this.stringAdapter.toJson(writer, value_.description);
         writer.name("author_name");
         this.stringAdapter.toJson(writer, value_.authorName);
         writer.name("image");
         // The three nullable properties may write JSON null; the other values pass through
         // stringAdapter and intAdapter.
         this.nullableStringAdapter.toJson(writer, value_.image);
         writer.name("type");
         this.stringAdapter.toJson(writer, value_.type);
         writer.name("width");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.width));
         writer.name("height");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.height));
         writer.name("blurhash");
         this.nullableStringAdapter.toJson(writer, value_.blurhash);
         writer.name("embed_url");
         this.nullableStringAdapter.toJson(writer, value_.embedUrl);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Gives "GeneratedJsonAdapter(Card)".
      builder = builder.append("GeneratedJsonAdapter");
      builder.append("(Card)");
      String result = builder.toString();
      return result;
   }

   // Rethrows checked reflection exceptions unchanged, without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
