// Stand-in under a readable invented name: a media3 value whose description a lambda merged into
// app.animation.DispatchFunction (kind 8) reads.
package app.model;

public final class MediaEntry {
    public final String description;

    public MediaEntry(String description) {
        this.description = description;
    }
}
