/*
 * Converts Instance.ApiVersions to and from JSON with a single optional "mastodon" integer.
 * fromJson records in a bit mask whether the key appeared. If it did, the public constructor is
 * called; if not, a lazily cached reflective constructor receives the mask so the class supplies
 * its own default for the parameter. Any throwable from reading or reflection is rethrown as is.
 */
package com.fenbevex.calreno.entity;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class Instance_ApiVersionsJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter integerAdapter;

  public volatile Constructor constructorCache;

  public Instance_ApiVersionsJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("mastodon");

    this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "mastodon");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    try {
      // All bits start set; bit 0 stands for "mastodon" and is cleared only when that key is read.
      int mask = -1;
      reader.beginObject();
      Integer mastodon = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A JSON null is accepted and still clears the bit, so null is passed explicitly
            // rather than the default.
            mastodon = (Integer) integerAdapter.fromJson(reader);
            mask &= ~1;
            break;
        }
      }
      reader.endObject();
      // -2 is all ones except bit 0, meaning the key was present; for example, {"mastodon":4}
      // gives mask -2 and a direct constructor call.
      if (mask == -2) {
        return new Instance.ApiVersions(
          mastodon
        );
      }
      // The volatile field lets racing threads at worst look up the same constructor twice; each
      // stores an equivalent value.
      Constructor constructor = constructorCache;
      if (constructor == null) {
        constructor = Instance.ApiVersions.class.getDeclaredConstructor(Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorCache = constructor;
      }
      // With the key absent, mask stays -1, so bit 0 is set and the constructor applies the
      // default; the trailing null fills the marker parameter.
      return (Instance.ApiVersions) constructor.newInstance(
        mastodon,
        mask,
        null
      );
    } catch (Throwable thrown) {
      // The catch also takes IOException from the reader, which rethrow passes on unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    Instance.ApiVersions versions = (Instance.ApiVersions) value_;
    if (versions == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("mastodon");
    integerAdapter.toJson(writer, versions.mastodon);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(Instance.ApiVersions)";
  }

  // Lets checked exceptions from reflection pass through without being declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable escapes unchanged while the
    // declared return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
