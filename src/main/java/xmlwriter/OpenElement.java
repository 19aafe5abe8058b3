/*
 * Stack entry for an element being written: its qualified name, a namespace flag, and its declared
 * bindings, which may be null.
 */
package xmlwriter;

import java.util.ArrayList;
import java.util.List;

public final class OpenElement {
    public final boolean declaresNamespace;
    public final String name;
    public final List namespaces;

    public OpenElement(String name, boolean declaresNamespace, ArrayList namespaces) {
        this.name = name;
        this.namespaces = namespaces;
        this.declaresNamespace = declaresNamespace;
    }
}
