// Thin class under an invented name: androidx.core PathParser.createPathFromPathData (core 1.13.1).
package paths;

import android.graphics.Path;
import androidx.core.graphics.PathParser;

public final class PathDataParser {
    private PathDataParser() {
    }

    public static Path toPath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
