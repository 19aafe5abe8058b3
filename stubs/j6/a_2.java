// Stand-in under an invented name: media3's BaseRenderer, the type of the renderers that the renderers
// factory merged into app.dispatch.ActionDispatcher (createRenderers) returns: c = its track type.
package j6;

public abstract class a_2 {
    public final int c;

    protected a_2(int trackType) {
        this.c = trackType;
    }
}
