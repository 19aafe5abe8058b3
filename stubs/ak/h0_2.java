// Stand-in under an invented name: ak.h0_2 is the image cropper's (android-image-cropper 4.6.0) picker
// result holder as R8 left it in app.ui.ListenerAdapter kind 10: j = the l6.x_2 holding the
// CropImageActivity, m_2 = the picture's uri kept for a camera result that brings none.
package ak;

public class h0_2 {
    public final Object j;
    public final Object m_2;

    public h0_2(Object j, Object m_2) {
        this.j = j;
        this.m_2 = m_2;
    }
}
