/*
 * Static wrappers that each make one Android platform call on an image decoder, a view or a text
 * classification request builder.
 */
package app.core;

import android.graphics.ImageDecoder;
import android.view.View;
import android.view.textclassifier.TextClassification;

public abstract class ImageDecoderHelper {
   public static void checkSource(Object value) {
      // The cast throws ClassCastException unless value is an ImageDecoder.Source, and has no
      // other effect.
      android.graphics.ImageDecoder.Source source = (android.graphics.ImageDecoder.Source)value;
   }

   /**
    * Takes start, end, text in that order but passes them to the Builder as text, start, end.
    */
   public static android.view.textclassifier.TextClassification.Request.Builder buildRequest(int start, int end, CharSequence text) {
      return new android.view.textclassifier.TextClassification.Request.Builder(text, start, end);
   }

   public static void clearPostProcessor(android.graphics.ImageDecoder decoder) {
      decoder.setPostProcessor(null);
   }

   public static void markAccessibilityHeading(View view) {
      view.setAccessibilityHeading(true);
   }

   public static void noop() {
   }

   public static void useLowRamMemoryPolicy(android.graphics.ImageDecoder decoder) {
      // This setter and both allocator setters pass raw integer constants straight to the
      // platform.
      decoder.setMemorySizePolicy(0);
   }

   public static void useHardwareAllocator(android.graphics.ImageDecoder decoder) {
      decoder.setAllocator(3);
   }

   public static void useSoftwareAllocator(android.graphics.ImageDecoder decoder) {
      decoder.setAllocator(1);
   }
}
