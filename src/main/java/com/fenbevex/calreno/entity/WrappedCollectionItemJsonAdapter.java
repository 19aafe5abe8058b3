package com.fenbevex.calreno.entity;

import a1.m;

import cj.t;

import ei.c0_2;
import ei.l;
import ei.p_2;
import ei.q_2;

import gi.f_2;

import java.lang.reflect.Constructor;

/**
 * Single-field adapter for the object under collection_item, where a null item is accepted.
 */
public final class WrappedCollectionItemJsonAdapter extends l {
    public final l collectionItemAdapter;
    public volatile Constructor constructorCache;
    public final m options = m.p(new String[]{"collection_item"});

    public WrappedCollectionItemJsonAdapter(c0_2 moshi) {
        this.collectionItemAdapter = moshi.a(CollectionItem.class, t.m, "collectionItem");
    }

    @Override
    public final Object a(q_2 reader) {
        try {
            reader.g();
            int mask = -1;
            CollectionItem item = null;
            while (reader.t()) {
                int selectName = reader.W(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        item = (CollectionItem) this.collectionItemAdapter.a(reader);
                        // Plain assignment equals clearing bit 0, the only field bit, so repeated
                        // names still give -2.
                        mask = -2;
                    }
                } else {
                    // Unknown names leave the mask unchanged.
                    reader.l0();
                    reader.p0();
                }
            }
            reader.n();
            // -2 means collection_item was seen. Otherwise -1 goes to the reflective constructor.
            if (mask == -2) {
                return new WrappedCollectionItem(item);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                constructor = WrappedCollectionItem.class.getDeclaredConstructor(new Class[]{CollectionItem.class, Integer.TYPE, f_2.c});
                this.constructorCache = constructor;
            }
            Object newInstance = constructor.newInstance(item, Integer.valueOf(mask), null);
            return (WrappedCollectionItem) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(ei.t writer, Object value) {
        WrappedCollectionItem value_ = (WrappedCollectionItem) value;
        if (value_ != null) {
            writer.g();
            writer.r("collection_item");
            this.collectionItemAdapter.e(writer, value_.collectionItem);
            writer.l();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 43 is the literal's length: 21 + 21 for the class name + 1.
        return p_2.c("GeneratedJsonAdapter(WrappedCollectionItem)", 43);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
