// Stand-in under an invented name: the value class whose Kotlin default-argument constructor R8 outlined
// into com.bumptech.glide.AppUiUtils.newPainterWithDefaults (header, key, third = null); no library
// identified from that one caller. It holds what it is given.
package content;

import model.ContentHeader;
import model.ContentKey;

public final class ContentHandle {
    public final ContentHeader header;
    public final ContentKey key;
    public final Object extra;

    public ContentHandle(ContentHeader header, ContentKey key, Object extra) {
        this.header = header;
        this.key = key;
        this.extra = extra;
    }
}
