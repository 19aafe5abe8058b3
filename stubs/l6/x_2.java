// Stand-in under an invented name: a small class R8 merged from several one-field library holders that
// hold their owner in j (the image cropper's picker launcher reaches its CropImageActivity through it in
// app.ui.ListenerAdapter; la.a_2's font request passes it on as the typeface callback;
// app.content.ContentHolder takes it for the cropper's chooser).
package l6;

public class x_2 {
    public final Object j;

    public x_2(Object owner) {
        this.j = owner;
    }
}
