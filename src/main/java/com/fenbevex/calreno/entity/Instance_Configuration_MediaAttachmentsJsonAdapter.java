/*
 * Reads and writes the JSON object of six media limits for Instance.Configuration.MediaAttachments
 * through Moshi. fromJson walks the object once and matches each name against options. It stores
 * four Long and two Integer values and clears one bit of a local mask for each property it sees;
 * unknown names are skipped. When all six appear it calls the plain constructor; otherwise it
 * passes the mask to a constructor found by reflection and kept in constructorCache for later
 * reads. toJson writes all six names in a fixed order through the same two delegate adapters.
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

public final class Instance_Configuration_MediaAttachmentsJsonAdapter extends JsonAdapter {
   /**
    * Set on the first read that lacks a property and reused after that; volatile makes a
    * constructor stored by one thread visible to the others.
    */
   public volatile Constructor constructorCache;
   public final JsonAdapter intAdapter;
   public final JsonAdapter longAdapter;
   /**
    * The index of each name here is its case label in fromJson, so reordering these names means
    * reordering the switch and the mask bits with them.
    */
   public final JsonReader.Options options = JsonReader.Options.of("image_size_limit", "image_matrix_limit", "video_size_limit", "video_matrix_limit", "video_frame_rate_limit", "description_limit");
   public Instance_Configuration_MediaAttachmentsJsonAdapter(Moshi moshi) {
      super();
      // Boxed Long and Integer are requested, and no read is followed by a null check, so a
      // property given as JSON null is stored as null and still clears its mask bit.
      this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "imageSizeLimitBytes");
      this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "videoFrameRateLimit");
   }

   @Override
   public final Object fromJson(JsonReader jsonReader) {
      try {
         jsonReader.beginObject();
         Long imageSizeLimit = null;
         Long imageMatrixLimit = null;
         Long videoSizeLimit = null;
         Long videoMatrixLimit = null;
         Integer videoFrameRateLimit = null;
         Integer descriptionLimit = null;
         // Each bit that stays set marks a property absent from the JSON.
         int mask = -1;

         while(jsonReader.hasNext()) {
            // selectName returns -1 for a name not in options; such an entry is skipped with its
            // value so the reader stays on the next name.
            switch(jsonReader.selectName(this.options)) {
            case -1:
               jsonReader.skipName();
               jsonReader.skipValue();
               continue;
            case 0:
               imageSizeLimit = (Long)this.longAdapter.fromJson(jsonReader);
               // Each constant is the complement of one bit: -2 clears bit 0, -3 bit 1, -5 bit 2,
               // -9 bit 3, -17 bit 4 and -33 bit 5. A repeated name clears the same bit again, and
               // its last value wins.
               mask &= -2;
               continue;
            case 1:
               imageMatrixLimit = (Long)this.longAdapter.fromJson(jsonReader);
               mask &= -3;
               continue;
            case 2:
               videoSizeLimit = (Long)this.longAdapter.fromJson(jsonReader);
               mask &= -5;
               continue;
            case 3:
               videoMatrixLimit = (Long)this.longAdapter.fromJson(jsonReader);
               mask &= -9;
               continue;
            case 4:
               videoFrameRateLimit = (Integer)this.intAdapter.fromJson(jsonReader);
               mask &= -17;
               continue;
            case 5:
               descriptionLimit = (Integer)this.intAdapter.fromJson(jsonReader);
               mask &= -33;
               continue;
            default:
               continue;
            }
         }

         jsonReader.endObject();
         // With all six seen, -1 has bits 0 to 5 cleared, which is -64. With only image_size_limit
         // and description_limit, -1 & -2 & -33 = -34, which takes the reflective path.
         if (mask == -64) {
            return new Instance.Configuration.MediaAttachments(imageSizeLimit, imageMatrixLimit, videoSizeLimit, videoMatrixLimit, videoFrameRateLimit, descriptionLimit);
         }

         // Missing properties: the synthetic constructor fills in the defaults selected by the mask.
         Constructor constructor = this.constructorCache;
         if (constructor == null) {
            Class longClass = Long.class;
            // The parameter types are the six properties, then the int mask, then the marker type.
            // They must match the entity's constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            constructor = Instance.Configuration.MediaAttachments.class.getDeclaredConstructor(longClass, longClass, longClass, longClass, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorCache = constructor;
         }

         // The mask tells the constructor which arguments are absent; the trailing null fills the
         // marker parameter.
         return constructor.newInstance(imageSizeLimit, imageMatrixLimit, videoSizeLimit, videoMatrixLimit, videoFrameRateLimit, descriptionLimit, mask, null);
      } catch (Throwable thrown) {
         // Reflection wraps any exception thrown inside the constructor in
         // InvocationTargetException, and whatever was caught is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      Instance.Configuration.MediaAttachments attachments = (Instance.Configuration.MediaAttachments)value;
      if (attachments != null) {
         jsonWriter.beginObject();
         // Names are written in the same order as options, each followed by the delegate's
         // encoding of the field, including a null field.
         jsonWriter.name("image_size_limit");
         this.longAdapter.toJson(jsonWriter, attachments.imageSizeLimitBytes);
         jsonWriter.name("image_matrix_limit");
         this.longAdapter.toJson(jsonWriter, attachments.imageMatrixLimit);
         jsonWriter.name("video_size_limit");
         this.longAdapter.toJson(jsonWriter, attachments.videoSizeLimit);
         jsonWriter.name("video_matrix_limit");
         this.longAdapter.toJson(jsonWriter, attachments.videoMatrixLimit);
         jsonWriter.name("video_frame_rate_limit");
         this.intAdapter.toJson(jsonWriter, attachments.videoFrameRateLimit);
         jsonWriter.name("description_limit");
         this.intAdapter.toJson(jsonWriter, attachments.descriptionLimit);
         jsonWriter.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Instance.Configuration.MediaAttachments)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
