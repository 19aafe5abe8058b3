package com.fenbevex.calreno.entity;

import a1.m;

import cj.t;

import com.fenbevex.calreno.entity.Instance.Configuration.TimelineAccess;
import com.fenbevex.calreno.entity.Instance.Configuration.TimelineAccess.LiveFeeds;

import ei.c0_2;
import ei.l;
import ei.p_2;
import ei.q_2;

import gi.f_2;

import java.lang.reflect.Constructor;

/**
 * Single-field adapter for live_feeds, where a null value is accepted.
 */
public final class Instance_Configuration_TimelineAccessJsonAdapter extends l {
    public volatile Constructor constructorCache;
    public final m options = m.p(new String[]{"live_feeds"});
    public final l liveFeedsAdapter;

    public Instance_Configuration_TimelineAccessJsonAdapter(c0_2 moshi) {
        this.liveFeedsAdapter = moshi.a(LiveFeeds.class, t.m, "liveFeeds");
    }

    @Override
    public final Object a(q_2 reader) {
        try {
            reader.g();
            int mask = -1;
            LiveFeeds feeds = null;
            while (reader.t()) {
                int selectName = reader.W(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        feeds = (LiveFeeds) this.liveFeedsAdapter.a(reader);
                        // Plain assignment gives the same -2 as clearing bit 0, since that is the
                        // only field bit. A repeated name just stores -2 again.
                        mask = -2;
                    }
                } else {
                    // Unknown names leave the mask unchanged.
                    reader.l0();
                    reader.p0();
                }
            }
            reader.n();
            // -2 means live_feeds was seen. Otherwise the mask stays -1 and goes to the reflective
            // constructor.
            if (mask == -2) {
                return new TimelineAccess(feeds);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                constructor = TimelineAccess.class.getDeclaredConstructor(new Class[]{LiveFeeds.class, Integer.TYPE, f_2.c});
                this.constructorCache = constructor;
            }
            Object newInstance = constructor.newInstance(feeds, Integer.valueOf(mask), null);
            return (TimelineAccess) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(ei.t writer, Object value) {
        TimelineAccess value_ = (TimelineAccess) value;
        if (value_ != null) {
            writer.g();
            writer.r("live_feeds");
            this.liveFeedsAdapter.e(writer, value_.liveFeeds);
            writer.l();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 59 is the literal's length: 21 + 37 for the dotted class name + 1.
        return p_2.c("GeneratedJsonAdapter(Instance.Configuration.TimelineAccess)", 59);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
