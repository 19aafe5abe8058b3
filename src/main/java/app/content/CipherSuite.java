/*
 * Holds three shared constants and some static helpers. register and forJavaName share a static
 * LinkedHashMap of CropCornerShape instances keyed by name. appendFormPairs writes a flat
 * name/value list as an ampersand-joined string. toRequestBody encodes a string into a byte-array
 * body, using the charset taken from its media type.
 */
package app.content;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;

import compose.ComposeUtils;

import internal.Util;

import ranges.IntProgression;

import text.StringsKt;

import tuples.Pair;

import worker.ResultKt;

public final class CipherSuite implements ComposeLayoutState {
   public static final CipherSuite MODERN_TLS = new CipherSuite();
   public static final CipherSuite COMPATIBLE_TLS = new CipherSuite();
   public static final CipherSuite FALLBACK_TLS = new CipherSuite();

   /**
    * Stores a new instance under javaName, replacing any entry that already has that key, and
    * returns it.
    */
   public static final CropCornerShape register(CipherSuite suite, String javaName) {
      CropCornerShape shape = new CropCornerShape(javaName);
      CropCornerShape.instances.put(javaName, shape);
      return shape;
   }

   /**
    * Reads pairs as alternating entries, with names at even indexes and values at odd ones, so the
    * list must have even length. For example, [a, 1, b, null] appends "a=1&b". An empty list gives
    * an empty progression, and nothing is appended.
    */
   public static final void appendFormPairs(List pairs, StringBuilder builder) {
      IntProgression progression = ComposeUtils.stepBy(2, ComposeUtils.rangeTo(0, pairs.size() - 1));
      int index = progression.first;
      int last = progression.last;
      int step = progression.step;
      if (step > 0 && index <= last || step < 0 && last <= index) {
         while(true) {
            String name = (String)pairs.get(index);
            String value = (String)pairs.get(index + 1);
            // The separator goes before every pair except the first.
            if (index > 0) {
               builder.append('&');
            }

            builder.append(name);
            if (value != null) {
               builder.append('=');
               builder.append(value);
            }

            // The loop ends once it has handled the last even index of the progression.
            if (index == last) {
               return;
            }

            index += step;
         }
      }
   }

   public static ByteArrayRequestBody toRequestBody(String content, MediaType contentType) {
      // The first element of the pair is the charset used to encode, and the second is the media
      // type stored on the body.
      Pair charsetAndType = ResultKt.charsetAndType(contentType);
      Charset charset = (Charset)charsetAndType.first;
      MediaType finalType = (MediaType)charsetAndType.second;
      byte[] bytes = content.getBytes(charset);
      int length = bytes.length;
      // Checks the full array, with offset 0 and count equal to its length.
      Util.checkOffsetAndCount(bytes.length, 0, length);
      return new ByteArrayRequestBody(finalType, length, bytes);
   }

   /**
    * Looks up the exact name first, and on a miss retries with the prefix swapped. Whatever is
    * found or created is then cached under the requested name, so the next call for that name hits
    * directly. Locks on this instance.
    */
   public synchronized CropCornerShape forJavaName(String javaName) {
      LinkedHashMap instances = CropCornerShape.instances;
      CropCornerShape shape = (CropCornerShape)instances.get(javaName);
      if (shape == null) {
         // a suite may be known under the other of the TLS_ and SSL_ prefixes
         shape = (CropCornerShape)instances.get(StringsKt.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
               : StringsKt.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
         // A name with neither prefix retries the same key, misses again, and gets a fresh
         // instance here.
         if (shape == null) {
            shape = new CropCornerShape(javaName);
         }

         instances.put(javaName, shape);
      }

      return shape;
   }
}
