// Stand-in under an invented name: media3's MediaSource.MediaPeriodId as the merged analytics code in
// app.dispatch.ActionDispatcher passes it: a = periodUid, d = windowSequenceNumber.
package p6;

public final class p_2 {
    public final Object a;
    public final long d;

    public p_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }
}
