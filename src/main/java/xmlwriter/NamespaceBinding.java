/*
 * Prefix and URI pair; its only constructor makes both empty.
 */
package xmlwriter;

public final class NamespaceBinding {
    public final String prefix;
    public final String uri;

    public NamespaceBinding() {
        this.prefix = "";
        this.uri = "";
    }
}
