/*
 * Converts Attachment.Size to and from a JSON object with the keys width, height, aspect and
 * duration. One int adapter handles both integers and one float adapter handles both decimals.
 * fromJson starts every value at zero, rejects an explicit JSON null, and clears one mask bit per
 * key read. With all four keys present it unboxes them into the direct constructor; otherwise it
 * calls a cached reflective defaults constructor with the mask. toJson always writes all four keys
 * in the same order.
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

public final class Attachment_SizeJsonAdapter extends JsonAdapter {

    /**
     * The indices 0 to 3 handled in fromJson follow this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("width", "height", "aspect", "duration");

    /**
     * Serves both width and height, for reading and for writing.
     */
    public final JsonAdapter widthAdapter;

    /**
     * Serves both aspect and duration, for reading and for writing.
     */
    public final JsonAdapter aspectAdapter;

    public volatile Constructor cachedConstructor;

    public Attachment_SizeJsonAdapter(Moshi moshi) {
        Class<Integer> clsInt = int.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.widthAdapter = moshi.adapter(clsInt, annotations, "width");
        this.aspectAdapter = moshi.adapter(float.class, annotations, "aspect");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {

            // Values start as boxed zeros rather than null, so an absent key still gives a
            // non-null argument to either constructor; the mask bit left set marks that property
            // for defaulting.
            Integer valueInt = 0;
            Float valueFloat = 0.0F;
            // Bits: width 0, height 1, aspect 2, duration 3. Reading all four leaves -1 & ~15,
            // which is -16.
            int mask = -1;

            reader.beginObject();
            Integer width = valueInt;
            Integer height = valueInt;
            Float aspect = valueFloat;
            Float duration = valueFloat;
            Attachment.Size value = null;

            while (reader.hasNext()) {
                Object obj;
                int optionIndex = reader.selectName(this.options);
                switch (optionIndex) {
                    case 0: {
                        obj = this.widthAdapter.fromJson(reader);
                        width = (Integer) obj;
                        if (width == null) {
                            throw Util.unexpectedNull("width", "width", reader);
                        }
                        mask &= -2;
                        break;
                    }
                    case 1: {
                        obj = this.widthAdapter.fromJson(reader);
                        height = (Integer) obj;
                        if (height == null) {
                            throw Util.unexpectedNull("height", "height", reader);
                        }
                        mask &= -3;
                        break;
                    }
                    case 2: {
                        obj = this.aspectAdapter.fromJson(reader);
                        aspect = (Float) obj;
                        if (aspect == null) {
                            throw Util.unexpectedNull("aspect", "aspect", reader);
                        }
                        mask &= -5;
                        break;
                    }
                    case 3: {
                        obj = this.aspectAdapter.fromJson(reader);
                        duration = (Float) obj;
                        if (duration == null) {
                            throw Util.unexpectedNull("duration", "duration", reader);
                        }
                        mask &= -9;
                        break;
                    }
                    // Names outside options come back as -1 unconsumed, so both the name and its
                    // value are skipped.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    }
                }
            }

            reader.endObject();
            // For example, a JSON object with only width 640 and height 480 leaves -1 & ~1 & ~2 =
            // -4. The reflective branch then gets aspect and duration as 0.0, with bits 2 and 3
            // still set.
            if (mask == -16) {

                // Unboxing cannot fail here: each local began non-null and each read rejects null.
                value = new Attachment.Size(
                    width.intValue(),
                    height.intValue(),
                    aspect.floatValue(),
                    duration.floatValue()
                );
            } else {
                // Not every defaulted property was read, so the defaults constructor takes the mask.
                Constructor constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The six parameters are width and height (int), aspect and duration (float),
                    // the int mask, and a final marker parameter that receives null.
                    int paramCount = 6;
                    // The element order must match the declared constructor exactly; otherwise
                    // getDeclaredConstructor throws NoSuchMethodException, which leaves through
                    // sneakyThrow.
                    Class[] constructorParams = new Class[paramCount];
                    Class clsInt = int.class;
                    constructorParams[0] = clsInt;
                    constructorParams[1] = clsInt;
                    Class clsFloat = float.class;
                    constructorParams[2] = clsFloat;
                    constructorParams[3] = clsFloat;
                    constructorParams[4] = clsInt;
                    constructorParams[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = Attachment.Size.class.getDeclaredConstructor(constructorParams);
                    this.cachedConstructor = constructor;
                }

                int maskFlags = mask;
                Object marker = null;
                // newInstance unboxes these Integer and Float values into the primitive
                // parameters; a constructor failure comes back wrapped in
                // InvocationTargetException.
                Object[] ctorArgs = new Object[]{width, height, aspect, duration, maskFlags, marker};
                value = (Attachment.Size) constructor.newInstance(ctorArgs);
            }

            return value;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Attachment.Size sizeObj = (Attachment.Size) value;

        // A null value is rejected rather than written; callers must wrap this adapter with
        // nullSafe to write one.
        if (sizeObj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("width");
        Integer widthInt = sizeObj.width;
        JsonAdapter widthAdp = this.widthAdapter;
        widthAdp.toJson(writer, widthInt);

        writer.name("height");
        Integer heightInt = sizeObj.height;
        // Height reuses the width adapter.
        widthAdp.toJson(writer, heightInt);

        writer.name("aspect");
        Float aspectFloat = sizeObj.aspect;
        JsonAdapter aspectAdp = this.aspectAdapter;
        aspectAdp.toJson(writer, aspectFloat);

        writer.name("duration");
        Float durationFloat = sizeObj.duration;
        // Duration reuses the aspect adapter.
        aspectAdp.toJson(writer, durationFloat);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Attachment.Size)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the erased T is unchecked, so the given throwable is thrown as it is; the
        // method never returns.
        throw (T) throwable;
    }
}
