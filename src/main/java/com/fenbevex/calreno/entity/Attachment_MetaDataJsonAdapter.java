/*
 * Converts Attachment.MetaData to and from a JSON object with the keys focus, duration, original
 * and small. Each value goes to a delegate adapter that the constructor obtains from Moshi.
 * fromJson records in a bitmask which keys it saw. When all four were present it calls the plain
 * constructor; otherwise it calls a reflective defaults constructor that receives the mask, which
 * it resolves once and caches. No property is null-checked, so a JSON null is kept as null. toJson
 * writes the four keys in a fixed order and refuses a null value.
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

public final class Attachment_MetaDataJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a name's position in this list, so the indices 0 to 3 in fromJson, and
     * the mask bits cleared for them, depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("focus", "duration", "original", "small");
    public final JsonAdapter focusAdapter;
    public final JsonAdapter durationAdapter;
    /**
     * One Size adapter serves both the original and the small key, for reading and for writing.
     */
    public final JsonAdapter sizeAdapter;
    /**
     * Resolved lazily by fromJson. It is volatile so that a constructor stored by one thread is
     * seen by others; threads that race here each resolve it and store one.
     */
    public volatile Constructor cachedConstructor;

    public Attachment_MetaDataJsonAdapter(Moshi moshi) {
        Class<Attachment.Focus> clazzFocus = Attachment.Focus.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty set asks Moshi for an adapter with no qualifier annotations; the last argument
        // names the property in Moshi's error messages.
        this.focusAdapter = moshi.adapter(clazzFocus, emptySet, "focus");
        this.durationAdapter = moshi.adapter(Float.class, emptySet, "duration");
        this.sizeAdapter = moshi.adapter(Attachment.Size.class, emptySet, "original");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            boolean hasNext;
            Object objFromJson;
            Attachment.MetaData metaData;
            JsonReader reader = jsonReader;
            reader.beginObject();
            // Starts with all bits set, and each key read clears its own bit: focus bit 0 (-2),
            // duration bit 1 (-3), original bit 2 (-5), small bit 3 (-9). Reading all four leaves
            // -1 & ~15, which is -16.
            int i = -1;
            Attachment.Focus focus = null;
            Float duration = null;
            Attachment.Size original = null;
            Attachment.Size small = null;
            while (true) {
                hasNext = reader.hasNext();
                if (!hasNext) {
                    break;
                }
                // Returns -1 for a name not in options without consuming it, so the unknown branch
                // must skip the name and then its value.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            objFromJson = this.durationAdapter.fromJson(reader);
                            duration = (Float) objFromJson;
                            i &= -3;
                        } else if (index == 2) {
                            objFromJson = this.sizeAdapter.fromJson(reader);
                            original = (Attachment.Size) objFromJson;
                            i &= -5;
                        } else if (index == 3) {
                            objFromJson = this.sizeAdapter.fromJson(reader);
                            small = (Attachment.Size) objFromJson;
                            i &= -9;
                        }
                    } else {
                        objFromJson = this.focusAdapter.fromJson(reader);
                        focus = (Attachment.Focus) objFromJson;
                        i &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // For example, JSON holding only focus and duration leaves -1 & ~1 & ~2 = -4. Bits 2
            // and 3 stay set, so the reflective branch lets the constructor supply original and
            // small.
            if (i == -16) {
                metaData = new Attachment.MetaData(focus, duration, original, small);
            } else {
                // Not every defaulted property was read, so the defaults constructor takes the mask.
                Constructor constructor = this.cachedConstructor;
                if (constructor == null) {
                    // This must match the entity's declared constructor: the four properties, an
                    // int mask, and a final marker parameter that receives null. If it differs,
                    // getDeclaredConstructor throws NoSuchMethodException, which leaves through
                    // sneakyThrow.
                    Class[] clsArr = new Class[]{Attachment.Focus.class, Float.class, Attachment.Size.class, Attachment.Size.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = Attachment.MetaData.class.getDeclaredConstructor(clsArr);
                    this.cachedConstructor = constructor;
                }
                int mask = i;
                Object obj = null;
                // Properties whose key was absent are passed as null; their set mask bits, not
                // these nulls, mark them for defaulting.
                Object[] arr = new Object[]{focus, duration, original, small, mask, obj};
                metaData = (Attachment.MetaData) constructor.newInstance(arr);
            }
            return metaData;
        } catch (Throwable throwable) {
            // Exceptions from the reader, the delegates and reflection, including constructor
            // failures that newInstance wraps in InvocationTargetException, leave unchanged
            // through here, although fromJson declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonWriter writer;
        Object small;
        JsonAdapter adapter;
        Object original;
        Attachment.MetaData value_ = (Attachment.MetaData) obj;
        if (value_ != null) {
            writer = jsonWriter;
            writer.beginObject();
            // Every key is written on each call whatever its value; how a null value appears is
            // left to the delegate adapter.
            writer.name("focus");
            Attachment.Focus focus = value_.focus;
            adapter = this.focusAdapter;
            adapter.toJson(writer, focus);
            writer.name("duration");
            this.durationAdapter.toJson(writer, value_.duration);
            writer.name("original");
            original = value_.original;
            this.sizeAdapter.toJson(writer, original);
            writer.name("small");
            small = value_.small;
            adapter = this.sizeAdapter;
            adapter.toJson(writer, small);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        String str = "GeneratedJsonAdapter(Attachment.MetaData)";
        String sb = str;
        return sb;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the erased T is unchecked, so the given throwable is thrown as it is. The
        // method never returns; its RuntimeException type only lets callers write throw
        // sneakyThrow(t).
        throw (T) throwable;
    }
}
