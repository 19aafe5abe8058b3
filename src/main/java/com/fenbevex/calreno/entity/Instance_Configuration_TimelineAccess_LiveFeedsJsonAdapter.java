package com.fenbevex.calreno.entity;

import a1.m;

import cj.t;

import com.fenbevex.calreno.entity.Instance.Configuration.TimelineAccess.LiveFeeds;

import ei.c0_2;
import ei.l;
import ei.p_2;
import ei.q_2;

import gi.f_2;

import java.lang.reflect.Constructor;

/**
 * Reads local and remote, which share one Feed adapter and may both be null.
 */
public final class Instance_Configuration_TimelineAccess_LiveFeedsJsonAdapter extends l {
    public volatile Constructor constructorCache;
    public final l feedAdapter;
    public final m options = m.p(new String[]{"local", "remote"});

    public Instance_Configuration_TimelineAccess_LiveFeedsJsonAdapter(c0_2 moshi) {
        // This adapter is requested under "local" but also reads and writes remote.
        this.feedAdapter = moshi.a(Feed.class, t.m, "local");
    }

    @Override
    public final Object a(q_2 reader) {
        try {
            reader.g();
            // Bit 0 marks local as read and bit 1 marks remote.
            int mask = -1;
            Feed localFeed = null;
            Feed remoteFeed = null;
            while (reader.t()) {
                int selectName = reader.W(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        localFeed = (Feed) this.feedAdapter.a(reader);
                        mask &= -2;
                    } else if (selectName == 1) {
                        remoteFeed = (Feed) this.feedAdapter.a(reader);
                        mask &= -3;
                    }
                } else {
                    // Unknown names clear no mask bit.
                    reader.l0();
                    reader.p0();
                }
            }
            reader.n();
            // -4 only when both names appeared. A missing name leaves its bit set in the int
            // passed to the reflective constructor.
            if (mask == -4) {
                return new LiveFeeds(localFeed, remoteFeed);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                constructor = LiveFeeds.class.getDeclaredConstructor(new Class[]{Feed.class, Feed.class, Integer.TYPE, f_2.c});
                this.constructorCache = constructor;
            }
            Object newInstance = constructor.newInstance(localFeed, remoteFeed, Integer.valueOf(mask), null);
            return (LiveFeeds) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(ei.t writer, Object value) {
        LiveFeeds value_ = (LiveFeeds) value;
        if (value_ != null) {
            writer.g();
            writer.r("local");
            this.feedAdapter.e(writer, value_.local);
            writer.r("remote");
            this.feedAdapter.e(writer, value_.remote);
            writer.l();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 69 is the literal's length: 21 + 47 for the dotted class name + 1.
        return p_2.c("GeneratedJsonAdapter(Instance.Configuration.TimelineAccess.LiveFeeds)", 69);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
