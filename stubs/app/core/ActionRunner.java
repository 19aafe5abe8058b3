// Stand-in under an invented name: foundation's internal hint-media-types provider of the text
// field drag-and-drop node (a () -> Set<MediaType>), read through get() by
// app.core.SuspendLambdaDispatcher kind 1 (no public API). The first-commit
// src/main/java/app/core/ActionRunner.java is a different class (a copy of foundation's text
// field node lambdas) that stays out of the build.
package app.core;

import app.mime.MimeType;
import java.util.Collections;
import java.util.Set;

public final class ActionRunner {
    private final Set<MimeType> mediaTypes;

    public ActionRunner(Set<MimeType> mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    /** Plain text, as a text field with no content receiver accepts. */
    public ActionRunner() {
        this(Collections.singleton(MimeType.TEXT));
    }

    public Object get() {
        return mediaTypes;
    }
}
