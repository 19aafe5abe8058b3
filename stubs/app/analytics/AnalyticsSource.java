// Stand-in under a readable invented name: media3's AnalyticsListener.EventTime as the analytics events
// merged into app.ui.listener.ListenerAdapter take it (their constructors only receive it): the
// timeline window and the real playback time in ms when the event happened.
package app.analytics;

public final class AnalyticsSource {
    public final int windowIndex;
    public final long realtimeMs;

    public AnalyticsSource(int windowIndex, long realtimeMs) {
        this.windowIndex = windowIndex;
        this.realtimeMs = realtimeMs;
    }
}
