package com.fenbevex.calreno.entity;

import a1.m;

import cj.t;

import ei.c0_2;
import ei.h0_2;
import ei.l;
import ei.p_2;
import ei.q_2;

import gi.f_2;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;

/**
 * Maps Collection to fifteen JSON names. id, account_id, uri, name, description, sensitive,
 * discoverable, item_count and items stop the read when their value is null. url, language, local,
 * tag, created_at and updated_at accept null.
 */
public final class CollectionJsonAdapter extends l {
    public volatile Constructor constructorCache;
    public final l createdAtAdapter;
    public final l idAdapter;
    public final l itemCountAdapter;
    public final l itemsAdapter;
    public final l localAdapter;
    /**
     * Position in this array is the case number in the switch below, from 0 for id to 14 for
     * items.
     */
    public final m options = m.p(new String[]{"id", "account_id", "uri", "url", "name", "description", "language", "local", "sensitive", "discoverable", "tag", "created_at", "updated_at", "item_count", "items"});
    public final l sensitiveAdapter;
    public final l tagAdapter;

    public final l urlAdapter;

    public CollectionJsonAdapter(c0_2 moshi) {
        Class<String> cls = String.class;
        // Adapters are shared by type. idAdapter also reads account_id, uri, name and description,
        // urlAdapter also reads language, sensitiveAdapter also reads discoverable, and
        // createdAtAdapter also reads updated_at. The null checks in the switch decide which
        // fields reject null.
        this.idAdapter = moshi.a(cls, t.m, "id");
        this.urlAdapter = moshi.a(cls, t.m, "url");
        this.localAdapter = moshi.a(Boolean.class, t.m, "local");
        // sensitive uses primitive boolean while local uses boxed Boolean, matching the
        // Boolean.TYPE and Boolean.class parameters of the constructor looked up below.
        this.sensitiveAdapter = moshi.a(Boolean.TYPE, t.m, "sensitive");
        this.tagAdapter = moshi.a(HashTag.class, t.m, "tag");
        this.createdAtAdapter = moshi.a(Date.class, t.m, "createdAt");
        this.itemCountAdapter = moshi.a(Integer.TYPE, t.m, "itemCount");
        this.itemsAdapter = moshi.a(h0_2.g(List.class, CollectionItem.class), t.m, "items");
    }

    @Override
    public final Object a(q_2 reader) {
        try {
            reader.g();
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

            // Reflective calls reject null for primitive parameters. So sensitive, discoverable
            // and itemCount start with placeholder values, and these reach the constructor when
            // their names are absent.
            Boolean sensitive = Boolean.FALSE;
            Boolean discoverable = sensitive;
            // Bit n is cleared when options name n is read, for bits 0 to 14.
            int mask = -1;
            Integer itemCount = 0;

            while (reader.t()) {
                switch (reader.W(this.options)) {
                    case -1:
                        // Unknown names clear no mask bit.
                        reader.l0();
                        reader.p0();
                        break;
                    case 0:
                        id = (String) this.idAdapter.a(reader);
                        if (id == null) {
                            throw f_2.k("id", "id", reader);
                        }
                        mask &= -2;
                        break;
                    case 1:
                        accountId = (String) this.idAdapter.a(reader);
                        if (accountId == null) {
                            throw f_2.k("accountId", "account_id", reader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        uri = (String) this.idAdapter.a(reader);
                        if (uri == null) {
                            throw f_2.k("uri", "uri", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        url = (String) this.urlAdapter.a(reader);
                        mask &= -9;
                        break;
                    case 4:
                        name = (String) this.idAdapter.a(reader);
                        if (name == null) {
                            throw f_2.k("name", "name", reader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        description = (String) this.idAdapter.a(reader);
                        if (description == null) {
                            throw f_2.k("description", "description", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        language = (String) this.urlAdapter.a(reader);
                        mask &= -65;
                        break;
                    case 7:
                        local = (Boolean) this.localAdapter.a(reader);
                        mask &= -129;
                        break;
                    case 8:
                        sensitive = (Boolean) this.sensitiveAdapter.a(reader);
                        if (sensitive == null) {
                            throw f_2.k("sensitive", "sensitive", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        discoverable = (Boolean) this.sensitiveAdapter.a(reader);
                        if (discoverable == null) {
                            throw f_2.k("discoverable", "discoverable", reader);
                        }
                        mask &= -513;
                        break;
                    case 10:
                        tag = (HashTag) this.tagAdapter.a(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        createdAt = (Date) this.createdAtAdapter.a(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        updatedAt = (Date) this.createdAtAdapter.a(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        itemCount = (Integer) this.itemCountAdapter.a(reader);
                        if (itemCount == null) {
                            throw f_2.k("itemCount", "item_count", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        items = (List) this.itemsAdapter.a(reader);
                        if (items == null) {
                            throw f_2.k("items", "items", reader);
                        }
                        mask &= -16385;
                        break;
                }
            }
            reader.n();
            // Clearing bits 0 to 14 leaves -1 & ~0x7FFF = -32768. Any missing name sends the read
            // down the reflective path.
            if (mask == -32768) {
                return new Collection(id, accountId, uri, url, name, description, language, local, sensitive.booleanValue(), discoverable.booleanValue(), tag, createdAt, updatedAt, itemCount.intValue(), items);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list follows the fifteen fields in options order, then the int
                // mask, then one parameter of the type held in f_2.c.
                constructor = Collection.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, Boolean.TYPE, Boolean.TYPE, HashTag.class, Date.class, Date.class, Integer.TYPE, List.class, Integer.TYPE, f_2.c});
                this.constructorCache = constructor;
            }
            // sensitive, discoverable and itemCount go in boxed, and newInstance unboxes them for
            // the primitive parameters.
            Object newInstance = constructor.newInstance(id, accountId, uri, url, name, description, language, local, sensitive, discoverable, tag, createdAt, updatedAt, itemCount, items, Integer.valueOf(mask), null);
            return (Collection) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(ei.t writer, Object value) {
        Collection value_ = (Collection) value;

        if (value_ != null) {
            writer.g();
            writer.r("id");
            this.idAdapter.e(writer, value_.id);
            writer.r("account_id");
            this.idAdapter.e(writer, value_.accountId);
            writer.r("uri");
            this.idAdapter.e(writer, value_.uri);
            writer.r("url");
            this.urlAdapter.e(writer, value_.url);
            writer.r("name");
            this.idAdapter.e(writer, value_.name);
            writer.r("description");
            this.idAdapter.e(writer, value_.description);
            writer.r("language");
            this.urlAdapter.e(writer, value_.language);
            writer.r("local");
            this.localAdapter.e(writer, value_.local);
            writer.r("sensitive");
            // The primitive fields are boxed here because the shared adapters take objects.
            this.sensitiveAdapter.e(writer, Boolean.valueOf(value_.sensitive));
            writer.r("discoverable");
            this.sensitiveAdapter.e(writer, Boolean.valueOf(value_.discoverable));
            writer.r("tag");
            this.tagAdapter.e(writer, value_.tag);
            writer.r("created_at");
            this.createdAtAdapter.e(writer, value_.createdAt);
            writer.r("updated_at");
            this.createdAtAdapter.e(writer, value_.updatedAt);
            writer.r("item_count");
            this.itemCountAdapter.e(writer, Integer.valueOf(value_.itemCount));
            writer.r("items");
            this.itemsAdapter.e(writer, value_.items);
            writer.l();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 32 is the literal's length: 21 + 10 for the class name + 1.
        return p_2.c("GeneratedJsonAdapter(Collection)", 32);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
