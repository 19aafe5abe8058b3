// Thin interface under an invented name: media3's Consumer as the SpannedData body merged into
// app.core.ColorHolder (kind 9) takes it: the callback that receives each span value the data drops.
package k6;

import androidx.media3.common.util.Consumer;

public interface c_2 extends Consumer<Object> {
}
