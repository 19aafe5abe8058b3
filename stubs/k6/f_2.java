// Stand-in under an invented name: media3's DefaultPlaybackSessionManager.SessionDescriptor (private there) as
// the merged session code in app.dispatch.ActionDispatcher uses it: a = sessionId, e = isCreated,
// f = isActive, b(old, new) = tryResolvingToNewTimeline, a(eventTime) = isFinishedAtEventTime.
package k6;

public final class f_2 {
    public final String a;
    public boolean e;
    public boolean f;
    int windowIndex;
    final long windowSequenceNumber;

    public f_2(String sessionId, int windowIndex, long windowSequenceNumber) {
        this.a = sessionId;
        this.windowIndex = windowIndex;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** The session survives the timeline change while its window is still in the new timeline. */
    public boolean b(b6.r0_2 oldTimeline, b6.r0_2 newTimeline) {
        return newTimeline != null && windowIndex < newTimeline.a;
    }

    /** A session is finished once playback is in a later window sequence, or in another window. */
    public boolean a(a_2 eventTime) {
        if (eventTime.d == null) {
            return windowIndex != eventTime.c;
        }
        return windowSequenceNumber != -1 && eventTime.d.d > windowSequenceNumber;
    }
}
