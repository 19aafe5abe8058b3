// Stand-in under an invented name: the value class whose Kotlin default-argument constructor R8 outlined
// into com.bumptech.glide.AppUiUtils.newMarkerWithDefaults (type, key, name = null, options = null); no
// library identified from that one caller. It holds what it is given.
package content;

import model.ContentKey;
import model.ContentType;
import options.Options;

public final class ContentSource {
    public final ContentType type;
    public final ContentKey key;
    public final String name;
    public final Options options;

    public ContentSource(ContentType type, ContentKey key, String name, Options options) {
        this.type = type;
        this.key = key;
        this.name = name;
        this.options = options;
    }
}
