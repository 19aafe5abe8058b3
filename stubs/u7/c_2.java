// Stand-in under an invented name: media3's WebvttCssStyle as the CSS body merged into la.a_2 fills it:
// a = target id, b = target tag, c = target classes, d = target voice, e = font family, f/g = font colour
// and whether set, h/i = background colour and whether set, j = line-through, k = underline, l = bold,
// m = italic (-1 unset), n = font-size unit, o = font size, p = ruby position, q = text-combine-upright.
package u7;

import java.util.Set;

public final class c_2 {
    public String a;
    public String b;
    public Set c;
    public String d;
    public String e;
    public int f;
    public boolean g;
    public int h;
    public boolean i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public float o;
    public int p;
    public boolean q;
}
