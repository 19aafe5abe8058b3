/*
 * Maps JSON objects with fifteen snake_case keys to Collection values and back, with delegate
 * adapters from Moshi that several fields share by type: idAdapter for non-null strings,
 * urlAdapter for nullable strings, sensitiveAdapter for both primitive booleans and
 * createdAtAdapter for both dates. fromJson walks the object, skips unknown keys, enforces
 * non-null for nine fields, and clears one mask bit per key seen, in options order. A fully
 * populated object goes straight to the public constructor; any missing key routes through a
 * reflectively looked-up constructor that also receives the mask. toJson emits all fifteen keys in
 * the same order.
 */
package com.fenbevex.calreno.entity;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;

public final class CollectionJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorCache;
    public final JsonAdapter createdAtAdapter;
    public final JsonAdapter idAdapter;
    public final JsonAdapter itemCountAdapter;
    public final JsonAdapter itemsAdapter;
    public final JsonAdapter localAdapter;
    /**
     * The index in this array equals the switch case in fromJson and the mask bit cleared for that
     * key, from bit 0 for id to bit 14 for items.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "account_id", "uri", "url", "name", "description", "language", "local", "sensitive", "discoverable", "tag", "created_at", "updated_at", "item_count", "items"});
    public final JsonAdapter sensitiveAdapter;
    public final JsonAdapter tagAdapter;

    public final JsonAdapter urlAdapter;

    public CollectionJsonAdapter(Moshi moshi) {
        Class<String> cls = String.class;
        this.idAdapter = moshi.adapter(cls, EmptySet.INSTANCE, "id");
        // This second String delegate is the one used for url and language, the two string keys
        // that fromJson lets be null.
        this.urlAdapter = moshi.adapter(cls, EmptySet.INSTANCE, "url");
        // local uses the boxed Boolean class and is never null-checked, while sensitive and
        // discoverable go through the primitive Boolean.TYPE delegate and are checked.
        this.localAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "local");
        this.sensitiveAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "sensitive");
        this.tagAdapter = moshi.adapter(HashTag.class, EmptySet.INSTANCE, "tag");
        this.createdAtAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "createdAt");
        this.itemCountAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "itemCount");
        // Items need the parameterized List<CollectionItem> type so the delegate decodes each
        // element as a CollectionItem.
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CollectionItem.class), EmptySet.INSTANCE, "items");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String id = null;
            String accountId = null;
            String uri = null;
            String url = null;
            String name = null;
            String description = null;
            String language = null;
            Boolean local = null;
            HashTag tag = null;
            Date createdAt = null;
            Date updatedAt = null;
            List items = null;

            // Placeholders for keys that never appear: both booleans start as Boolean.FALSE and
            // itemCount as 0, so the reflective call gets non-null wrappers for its three
            // primitive parameters even when those keys are missing.
            Boolean sensitive = Boolean.FALSE;
            Boolean discoverable = sensitive;
            // Starts with all bits set; each case below clears the bit matching its options index,
            // and a duplicate key simply overwrites the earlier value.
            int mask = -1;
            Integer itemCount = 0;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (String) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        mask &= -2;
                        break;
                    case 1:
                        // account_id, uri, name and description reuse idAdapter and, like id,
                        // reject JSON null.
                        accountId = (String) this.idAdapter.fromJson(reader);
                        if (accountId == null) {
                            throw Util.unexpectedNull("accountId", "account_id", reader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        uri = (String) this.idAdapter.fromJson(reader);
                        if (uri == null) {
                            throw Util.unexpectedNull("uri", "uri", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        // url, language, local, tag, created_at and updated_at accept null without
                        // error.
                        url = (String) this.urlAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        name = (String) this.idAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        description = (String) this.idAdapter.fromJson(reader);
                        if (description == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        language = (String) this.urlAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        local = (Boolean) this.localAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        // Reading sensitive and discoverable into boxed locals lets the null check
                        // run before they are unboxed later.
                        sensitive = (Boolean) this.sensitiveAdapter.fromJson(reader);
                        if (sensitive == null) {
                            throw Util.unexpectedNull("sensitive", "sensitive", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        discoverable = (Boolean) this.sensitiveAdapter.fromJson(reader);
                        if (discoverable == null) {
                            throw Util.unexpectedNull("discoverable", "discoverable", reader);
                        }
                        mask &= -513;
                        break;
                    case 10:
                        tag = (HashTag) this.tagAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        createdAt = (Date) this.createdAtAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        updatedAt = (Date) this.createdAtAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        itemCount = (Integer) this.itemCountAdapter.fromJson(reader);
                        if (itemCount == null) {
                            throw Util.unexpectedNull("itemCount", "item_count", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        items = (List) this.itemsAdapter.fromJson(reader);
                        if (items == null) {
                            throw Util.unexpectedNull("items", "items", reader);
                        }
                        mask &= -16385;
                        break;
                }
            }
            reader.endObject();
            // -32768 is -1 with bits 0 to 14 cleared, so every key was present and every non-null
            // check passed, which means booleanValue and intValue below cannot meet null.
            if (mask == -32768) {
                return new Collection(id, accountId, uri, url, name, description, language, local, sensitive.booleanValue(), discoverable.booleanValue(), tag, createdAt, updatedAt, itemCount.intValue(), items);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list follows the fifteen fields in options order, then the int
                // mask, then one parameter of the marker type.
                constructor = Collection.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, Boolean.TYPE, Boolean.TYPE, HashTag.class, Date.class, Date.class, Integer.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
            }
            // Example: a document lacking only items leaves bit 14 set, mask -32768 + 16384 =
            // -16384, and items is passed as null alongside that mask; the final null fills the
            // marker parameter.
            Object newInstance = constructor.newInstance(id, accountId, uri, url, name, description, language, local, sensitive, discoverable, tag, createdAt, updatedAt, itemCount, items, Integer.valueOf(mask), null);
            return (Collection) newInstance;
        } catch (Throwable thrown) {
            // Every throwable from reading, the null checks or reflection is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Collection value_ = (Collection) value;

        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.id);
            writer.name("account_id");
            this.idAdapter.toJson(writer, value_.accountId);
            writer.name("uri");
            this.idAdapter.toJson(writer, value_.uri);
            writer.name("url");
            this.urlAdapter.toJson(writer, value_.url);
            writer.name("name");
            this.idAdapter.toJson(writer, value_.name);
            writer.name("description");
            this.idAdapter.toJson(writer, value_.description);
            writer.name("language");
            this.urlAdapter.toJson(writer, value_.language);
            writer.name("local");
            this.localAdapter.toJson(writer, value_.local);
            writer.name("sensitive");
            // sensitive, discoverable and itemCount are read from the value as primitives and
            // boxed for the shared delegates.
            this.sensitiveAdapter.toJson(writer, Boolean.valueOf(value_.sensitive));
            writer.name("discoverable");
            this.sensitiveAdapter.toJson(writer, Boolean.valueOf(value_.discoverable));
            writer.name("tag");
            this.tagAdapter.toJson(writer, value_.tag);
            writer.name("created_at");
            this.createdAtAdapter.toJson(writer, value_.createdAt);
            writer.name("updated_at");
            this.createdAtAdapter.toJson(writer, value_.updatedAt);
            writer.name("item_count");
            this.itemCountAdapter.toJson(writer, Integer.valueOf(value_.itemCount));
            writer.name("items");
            this.itemsAdapter.toJson(writer, value_.items);
            writer.endObject();
            return;
        }
        // A null value cannot be encoded here; it always ends in this exception.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Collection)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the original throwable escapes as is, and the declared return type only
        // allows the throw expression at the call sites.
        throw (T) thrown;
    }
}
