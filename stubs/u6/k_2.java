// Stand-in under an invented name: media3's MediaCodecVideoRenderer as the renderers factory merged into
// app.dispatch.ActionDispatcher builds it from its builder (u6.i_2).
package u6;

public class k_2 extends j6.a_2 {
    public final i_2 builder;

    public k_2(i_2 builder) {
        super(2);
        this.builder = builder;
    }
}
