// Stand-in under an invented name: n5.b_2.o is Okio's private ResourceFileSystem.keepPath(path) (okio
// 3.x), the test its zip-entry filter (app.jobs.ConverterFunction kind 4) runs on each entry's canonical
// path: resources are kept, class files are not.
package n5;

import okio.Path;

public final class b_2 {
    private b_2() {
    }

    public static boolean o(Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
