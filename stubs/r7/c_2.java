// Stand-in under an invented name: media3's TtmlNode (package-private there) as the TTML subtitle merged into
// app.content.ContentHolder walks it: h = regionId; d(times, descendant) = getEventTimes (every start and end
// time in the tree), g(timeUs, inheritedRegion, out) = traverseForImage (a (region, image id) pair for each
// image node active at timeUs), i(timeUs, descendsP, inheritedRegion, outputs) = traverseForText (the text
// of each region into a d6.a_2 cue builder, with the span each node covers), h(timeUs, globalStyles, regions,
// inheritedRegion, outputs) = traverseForStyle. Styles here are already resolved to spans: a node's own
// (spans) plus the global style of each id in styleIds (a List of CharacterStyle), each set on the text the
// node covers; media3's TtmlStyle / TtmlRenderUtil property-to-span mapping is not repeated here.
package r7;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.util.Pair;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class c_2 {
    public final String tag;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String h;
    public final String imageId;
    public final List<c_2> children = new ArrayList<>();
    /** The text of a text node ("" tag), null for an element. */
    public String text;
    public String[] styleIds = new String[0];
    public final List<CharacterStyle> spans = new ArrayList<>();
    private final Map<Object, Integer> nodeStartsByRegion = new HashMap<>();
    private final Map<Object, Integer> nodeEndsByRegion = new HashMap<>();

    public c_2(String tag, long startTimeUs, long endTimeUs, String regionId, String imageId) {
        this.tag = tag;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.h = regionId;
        this.imageId = imageId;
    }

    private boolean isActive(long timeUs) {
        return (startTimeUs == -9223372036854775807L || startTimeUs <= timeUs)
                && (endTimeUs == -9223372036854775807L || timeUs < endTimeUs);
    }

    public void d(TreeSet<Long> times, boolean descendant) {
        boolean paragraph = "p".equals(tag);
        if (descendant || paragraph || "div".equals(tag) && imageId != null) {
            if (startTimeUs != -9223372036854775807L) {
                times.add(startTimeUs);
            }
            if (endTimeUs != -9223372036854775807L) {
                times.add(endTimeUs);
            }
        }
        for (c_2 child : children) {
            child.d(times, descendant || paragraph);
        }
    }

    public void g(long timeUs, String inheritedRegion, List<Object> out) {
        String region = "".equals(h) ? inheritedRegion : h;
        if (!isActive(timeUs)) {
            return;
        }
        if ("div".equals(tag) && imageId != null) {
            out.add(new Pair<>(region, imageId));
            return;
        }
        for (c_2 child : children) {
            child.g(timeUs, region, out);
        }
    }

    public void i(long timeUs, boolean descendsP, String inheritedRegion, Map<Object, Object> outputs) {
        nodeStartsByRegion.clear();
        nodeEndsByRegion.clear();
        if ("metadata".equals(tag)) {
            return;
        }
        String region = "".equals(h) ? inheritedRegion : h;
        if (text != null && descendsP) {
            regionText(region, outputs).append(text);
        } else if ("br".equals(tag) && descendsP) {
            regionText(region, outputs).append('\n');
        } else if (isActive(timeUs)) {
            for (Map.Entry<Object, Object> entry : outputs.entrySet()) {
                nodeStartsByRegion.put(entry.getKey(), ((d6.a_2) entry.getValue()).a.length());
            }
            boolean paragraph = "p".equals(tag);
            for (c_2 child : children) {
                child.i(timeUs, descendsP || paragraph, region, outputs);
            }
            if (paragraph) {
                SpannableStringBuilder out = regionText(region, outputs);
                int last = out.length() - 1;
                while (last >= 0 && out.charAt(last) == ' ') {
                    last--;
                }
                if (last >= 0 && out.charAt(last) != '\n') {
                    out.append('\n');
                }
            }
            for (Map.Entry<Object, Object> entry : outputs.entrySet()) {
                nodeEndsByRegion.put(entry.getKey(), ((d6.a_2) entry.getValue()).a.length());
            }
        }
    }

    public void h(long timeUs, Map<?, ?> globalStyles, Map<?, ?> regions, String inheritedRegion,
            Map<Object, Object> outputs) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = "".equals(h) ? inheritedRegion : h;
        for (Map.Entry<Object, Integer> entry : nodeEndsByRegion.entrySet()) {
            Integer start = nodeStartsByRegion.get(entry.getKey());
            int from = start == null ? 0 : start;
            int to = entry.getValue();
            if (from != to) {
                SpannableStringBuilder out = (SpannableStringBuilder) ((d6.a_2) outputs.get(entry.getKey())).a;
                List<CharacterStyle> resolved = new ArrayList<>(spans);
                for (String id : styleIds) {
                    Object style = globalStyles.get(id);
                    if (style != null) {
                        for (Object span : (List<?>) style) {
                            resolved.add((CharacterStyle) span);
                        }
                    }
                }
                for (CharacterStyle span : resolved) {
                    out.setSpan(CharacterStyle.wrap(span), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        for (c_2 child : children) {
            child.h(timeUs, globalStyles, regions, region, outputs);
        }
    }

    private static SpannableStringBuilder regionText(String region, Map<Object, Object> outputs) {
        d6.a_2 builder = (d6.a_2) outputs.get(region);
        if (builder == null) {
            builder = new d6.a_2();
            builder.a = new SpannableStringBuilder();
            outputs.put(region, builder);
        }
        return (SpannableStringBuilder) builder.a;
    }
}
