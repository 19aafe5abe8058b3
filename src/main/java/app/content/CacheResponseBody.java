/*
 * Serves a cached response body from a disk snapshot. The constructor wraps the snapshot's body
 * source in a TransformingSource that also closes the snapshot, then buffers it once, so source()
 * always returns the same buffered stream. Length and media type are parsed from the stored header
 * strings on each call, and fall back to -1 or null when they are absent or unparsable.
 */
package app.content;

import cache.DiskSnapshot;

import internal.Util;

import media.MediaTypes;

import stream.BufferedSource;
import stream.RealBufferedSource;
import stream.Source;

import text.Regex;

public final class CacheResponseBody extends ComposeHelpers {
   public final String contentLengthString;
   public final String contentTypeString;
   public final DiskSnapshot snapshot;
   public final RealBufferedSource source;

   public CacheResponseBody(DiskSnapshot snapshot, String contentTypeString, String contentLengthString) {
      this.snapshot = snapshot;
      this.contentTypeString = contentTypeString;
      this.contentLengthString = contentLengthString;
      // The entry at index 1 of the snapshot's sources is used as the body stream.
      Source bodySource = (Source)snapshot.sources.get(1);
      TransformingSource forwarding = new TransformingSource(bodySource, this);
      this.source = new RealBufferedSource(forwarding);
   }

   @Override
   public final long contentLength() {
      long length = -1L;
      String value = this.contentLengthString;
      if (value != null) {
         byte[] empty = Util.EMPTY_BYTE_ARRAY;

         try {
            // For example, "1024" gives 1024, while "12x" throws, is caught, and leaves -1.
            length = Long.parseLong(value);
         } catch (NumberFormatException e) {
         }
      }

      return length;
   }

   @Override
   public final MediaType contentType() {
      MediaType type = null;
      String value = this.contentTypeString;
      if (value != null) {
         Regex pattern = MediaType.pattern;

         try {
            // A value the parser rejects yields null instead of an exception.
            type = MediaTypes.parse(value);
         } catch (IllegalArgumentException e) {
         }
      }

      return type;
   }

   @Override
   public final BufferedSource source() {
      return this.source;
   }
}
