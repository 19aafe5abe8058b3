/*
 * Holds a one-element immutable set containing MimeType.SOURCE, created when the class loads.
 */
package app.core;

import mime.MimeType;

import java.util.Collections;
import java.util.Set;

public abstract class ConstantSets {
    public static final Set values = Collections.singleton(MimeType.SOURCE);

    static {
        Collections.singleton(MimeType.COMMON);
    }

}
