// Stand-in under an invented name: media3's Cue.Builder (its fields are private) as the TTML subtitle
// merged into app.content.ContentHolder fills it per region: a = the text, e = line, f = lineType,
// g = lineAnchor, h = position, l = size, k = textSize, j = textSizeType, p = verticalType;
// a() = build(), through the real Cue.Builder of media3-common 1.4.1, as a d6.b_2 (the cue).
package d6;

import androidx.media3.common.text.Cue;

public final class a_2 {
    public CharSequence a;
    public float e = -3.4028235E38f;
    public int f = Integer.MIN_VALUE;
    public int g = Integer.MIN_VALUE;
    public float h = -3.4028235E38f;
    public float l = -3.4028235E38f;
    public float k = -3.4028235E38f;
    public int j = Integer.MIN_VALUE;
    public int p = Integer.MIN_VALUE;

    public b_2 a() {
        Cue.Builder builder = new Cue.Builder().setLine(e, f).setLineAnchor(g).setPosition(h).setSize(l)
                .setTextSize(k, j).setVerticalType(p);
        if (a != null) {
            builder.setText(a);
        }
        return new b_2(builder.build());
    }
}
