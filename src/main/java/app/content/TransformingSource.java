/*
 * A forwarding stream whose behaviour depends on which constructor built it. kind selects both the
 * read path and what inflaterSource holds: the body, a Buffer, an ErrorHolder, a MessageDigest, or
 * the last failure. Some reads pass bytes through while observing them, by recording errors or
 * feeding a SHA-256 digest. Others rewrite the bytes, as Base64 decoding does. Only the cache kind
 * does extra work on close.
 */
package app.content;

import android.util.Base64;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import errors.ErrorHolder;

import stream.Buffer;
import stream.BufferedSource;
import stream.ForwardingSource;
import stream.Segment;
import stream.Source;

public final class TransformingSource extends ForwardingSource {
   // 0 closes a cache snapshot, 1 decodes Base64, 2 records read errors, 3 hashes with SHA-256, 4 records any failure
   public final int kind;
   /**
    * Per-kind state. For kind 4 it stays null until a read fails.
    */
   public Object inflaterSource;

   public TransformingSource(Source source) {
      super(source);
      this.kind = 4;
   }

   public TransformingSource(Source source, CacheResponseBody body) {
      super(source);
      this.kind = 0;
      this.inflaterSource = body;
   }

   public TransformingSource(ErrorHolder holder, BufferedSource source) {
      super(source);
      this.kind = 2;
      this.inflaterSource = holder;
   }

   public TransformingSource(BufferedSource source) throws NoSuchAlgorithmException {
      super(source);
      this.kind = 3;
      this.inflaterSource = MessageDigest.getInstance("SHA-256");
   }

   /**
    * Keeps undecoded leftovers in its own Buffer across reads of the wrapped source.
    */
   public TransformingSource(TransformingSource source) {
      super(source);
      this.kind = 1;
      this.inflaterSource = new Buffer();
   }

   @Override
   public void close() throws IOException {
      switch(this.kind) {
      case 0:
         ((CacheResponseBody)this.inflaterSource).snapshot.close();
         super.close();
         return;
      default:
         super.close();
      }
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      switch (this.kind) {
         case 1: {
            // only whole 4-character groups are decoded, the rest stays buffered
            Buffer encoded = (Buffer) this.inflaterSource;
            // Delegate bytes go into the pending buffer, not the sink. The method returns the
            // delegate's count, or -1, rather than the decoded length.
            long result = this.delegate.read(encoded, byteCount);
            long size = encoded.size;
            // For example, 10 pending bytes give 10 - 2 = 8 decodable bytes, which become 6 output
            // bytes, and 2 stay buffered for the next read.
            int decodable = (int) (size - size % 4);
            byte[] decoded = Base64.decode(encoded.readByteArray(decodable), 0, decodable, 0);
            sink.write(decoded.length, decoded);
            return result;
         }
         case 2:
            try {
               return super.read(sink, byteCount);
            } catch (Exception e) {
               if (e instanceof IOException) {
                  ((ErrorHolder) this.inflaterSource).exception = (IOException) e;
               }
               throw e;
            }
         case 3: {
            MessageDigest digest = (MessageDigest) this.inflaterSource;
            // A result of -1 marks the end of the stream, and nothing is hashed.
            long result = super.read(sink, byteCount);
            if (result != -1L) {
               long offset = sink.size;
               long start = offset - result;
               Segment segment = sink.head;
               // walk back to the segment holding the first byte just read
               for (; offset > start; offset -= (long) (segment.limit - segment.pos)) {
                  segment = segment.prev;
               }
               // Feeds every byte from start up to the sink's end, one segment at a time. For
               // example, a single segment with pos 0 and limit 8 that held 5 bytes before a
               // 3-byte read is walked back to offset 0, then updates data[5..8].
               for (; offset < sink.size; offset = start) {
                  int pos = (int) (segment.pos + start - offset);
                  digest.update(segment.data, pos, segment.limit - pos);
                  start = segment.limit - segment.pos + offset;
                  segment = segment.next;
               }
            }
            return result;
         }
         case 4:
            try {
               // Reads the delegate directly, bypassing super.read. Any failure is kept in
               // inflaterSource before it is rethrown.
               return this.delegate.read(sink, byteCount);
            } catch (Exception e) {
               this.inflaterSource = e;
               throw e;
            }
         default:
            return super.read(sink, byteCount);
      }
   }
}
