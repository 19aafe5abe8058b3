/*
 * Moves a slot's components through states 0, 1 and 2. Moving between 1 and 2 calls onStopped or
 * onStarted, and reaching 0 calls onDisabled. A queue entry's stream at the slot's index decides
 * which component is playing it and whether a component may keep its stream. It also decides
 * whether tryAdvance must hand over a new stream, or wait for the old one to end before disabling
 * it. The slot's own state excludes the primary while it is 2 or 4 and the secondary while it is
 * 3. The pending flags mark components still due a reset, which resolveDirection performs once
 * they are disabled.
 */
package app.animation;

import app.common.TrackFormat;
import app.decoding.DecodingPlayable;
import app.playback.ClockSwitcher;
import app.playback.Playable;
import app.playback.QueueEntry;
import app.render.TimedPlayable;
import app.selection.Selection;
import app.selection.SelectionResult;
import app.source.StreamSource;

/**
 * Holds a primary and an optional secondary component that share one slot index.
 */
public final class RequestSlots {
    public Object primary;
    /**
     * May be null, but it must be set whenever secondaryPending is true or hasActive is called in
     * a slot state other than 0, 2 or 4.
     */
    public Object secondary;
    public int state;
    public boolean primaryPending;
    public boolean secondaryPending;
    /**
     * Position of this slot's stream in each QueueEntry.streams array.
     */
    public int index;

    public static void resetPending(final Playable playable) {
        // Only a started component is stopped; one in state 0 or 1 is left alone.
        if (playable.state == 2) {
            com.bumptech.glide.e_2.s(playable.state == 2);
            playable.state = 1;
            playable.onStopped();
        }
    }

    public static boolean isActive(final Playable playable) {
        return playable.state != 0;
    }

    public static void setStartTime(final Playable playable, final long n) {
        // Every playable is marked final, but only a TimedPlayable also records the time n.
        playable.streamFinal = true;
        if (playable instanceof TimedPlayable) {
            final TimedPlayable timed = (TimedPlayable) playable;
            com.bumptech.glide.e_2.s(timed.streamFinal);
            timed.streamFinalTime = n;
        }
    }

    public void completeRequest(final Playable startedPlayer, final ClockSwitcher timeline) {
        final boolean b = (Playable) this.primary == startedPlayer || (Playable) this.secondary == startedPlayer;
        com.bumptech.glide.e_2.s(b);
        if (!isActive(startedPlayer)) {
            return;
        }
        // If this component drives the timeline clock, the clock is dropped and the timeline falls
        // back to its standalone clock before the component is stopped.
        if (startedPlayer == timeline.source) {
            timeline.sourceClock = null;
            timeline.source = null;
            timeline.useStandalone = true;
        }
        // Stopping first puts the component in state 1 before its input, stream, formats and final
        // flag are cleared and it is disabled.
        resetPending(startedPlayer);
        com.bumptech.glide.e_2.s(startedPlayer.state == 1);
        startedPlayer.inputState.clear();
        startedPlayer.state = 0;
        startedPlayer.stream = null;
        startedPlayer.streamFormats = null;
        startedPlayer.streamFinal = false;
        startedPlayer.onDisabled();
        startedPlayer.currentItem = null;
    }

    public int countActive() {
        // The result is 0 to 2, and primary must be non-null.
        final int n = isActive((Playable) this.primary) ? 1 : 0;
        final Playable secondary = (Playable) this.secondary;
        return n + (secondary != null && isActive(secondary) ? 1 : 0);
    }

    public Playable findPlaying(final QueueEntry entry) {
        if (entry == null) {
            return null;
        }
        // Matching is by reference to the entry's stream at this slot's index. The result is null
        // when the entry or that stream is missing, or when neither component matches.
        final StreamSource stream = entry.streams[this.index];
        if (stream == null) {
            return null;
        }
        final Playable primary = (Playable) this.primary;
        if (primary.stream == stream) {
            return primary;
        }
        final Playable secondary = (Playable) this.secondary;
        if (secondary != null && secondary.stream == stream) {
            return secondary;
        }
        return null;
    }

    public boolean canPlay(final QueueEntry entry, final Playable playable) {
        final int index = this.index;
        if (playable == null) {
            return true;
        }
        final StreamSource stream = entry.streams[index];
        final StreamSource current = playable.stream;
        if (current == null) {
            return true;
        }
        if (current == stream) {
            // A component already on this entry's stream may keep it once the stream is complete.
            // It may also keep it when the entry is continuous and the next entry is prepared,
            // provided it is a TimedPlayable or DecodingPlayable or has reached the next entry's
            // start offset.
            if (stream == null || playable.isStreamComplete()) {
                return true;
            }
            final QueueEntry following = entry.next;
            if (entry.info.continuous && following != null && following.prepared
                    && (playable instanceof TimedPlayable || playable instanceof DecodingPlayable
                            || playable.position >= following.getStartOffset())) {
                return true;
            }
        }
        final QueueEntry next = entry.next;
        // Otherwise it may stay only if its stream is the one the next entry uses at this index.
        return next != null && next.streams[index] == playable.stream;
    }

    public boolean isPlaybackState() {
        final int state = this.state;
        return state == 2 || state == 4 || state == 3;
    }

    public boolean hasActive() {
        final int state = this.state;
        // In slot states 0, 2 and 4 the primary is checked. In any other state the secondary is
        // checked; for example, state 3 looks at the secondary.
        return (state != 0 && state != 2 && state != 4) ? ((Playable) this.secondary).state != 0 : isActive((Playable) this.primary);
    }

    public void resolveDirection(final boolean forPrimary) {
        if (forPrimary) {
            // Resets only a component still flagged as pending. It must already be in state 0, and
            // the flag is cleared so the reset happens once.
            if (this.primaryPending) {
                final Playable primary = (Playable) this.primary;
                com.bumptech.glide.e_2.s(primary.state == 0);
                primary.inputState.clear();
                primary.onReset();
                this.primaryPending = false;
            }
        } else if (this.secondaryPending) {
            final Playable secondary = (Playable) this.secondary;
            com.bumptech.glide.e_2.s(secondary.state == 0);
            secondary.inputState.clear();
            secondary.onReset();
            this.secondaryPending = false;
        }
    }

    /**
     * Returns 3 when a replacement stream was handed over, 0 when the component
     * has not ended yet, and 1 otherwise.
     */
    public int tryAdvance(final Playable playable, final QueueEntry entry, final SelectionResult selection, final ClockSwitcher clock) {
        final Playable primary = (Playable) this.primary;
        final int index = this.index;
        // Returns 1 without acting for a missing or disabled component, or for one the slot state
        // excludes.
        if (playable == null || playable.state == 0) {
            return 1;
        }
        if (playable == primary) {
            final int state = this.state;
            if (state == 2 || state == 4) {
                return 1;
            }
        }
        if (playable == (Playable) this.secondary && this.state == 3) {
            return 1;
        }
        final boolean streamChanged = playable.stream != entry.streams[index];
        final boolean selected = selection.isSelected(index);
        // Work is needed only when this slot is deselected or the entry now points at a different
        // stream.
        if (!selected || streamChanged) {
            if (!playable.streamFinal) {
                final Selection chosen = selection.selections[index];
                // The new formats come from the slot's selection, one per track, or form an empty
                // array when nothing is selected.
                final int n = (chosen != null) ? chosen.tracks.length : 0;
                final TrackFormat[] array = new TrackFormat[n];
                for (int i = 0; i < n; ++i) {
                    array[i] = chosen.formats[i];
                }
                final StreamSource stream = entry.streams[index];
                playable.replaceStream(array, stream, entry.getStartOffset(), entry.offset, entry.info.mediaId);
                return 3;
            }
            // A final stream must play out first, so 0 means wait. Once it has ended, the
            // component is disabled, and it is also reset if it was deselected or the slot is in a
            // playback state.
            if (!playable.isEnded()) {
                return 0;
            }
            completeRequest(playable, clock);
            if (!selected || this.isPlaybackState()) {
                this.resolveDirection(playable == primary);
            }
        }
        return 1;
    }

    public void pauseSlots() {
        // Resets each of the two components that is already disabled and still pending.
        if (!isActive((Playable) this.primary)) {
            this.resolveDirection(true);
        }
        final Playable secondary = (Playable) this.secondary;
        if (secondary == null || secondary.state != 0) {
            return;
        }
        this.resolveDirection(false);
    }

    public void startPending() {
        final Playable primary = (Playable) this.primary;
        // At most one component starts per call. The primary starts if it is stopped and the slot
        // state is not 4; otherwise the secondary starts if it is stopped and the slot state is
        // not 3.
        if (primary.state == 1 && this.state != 4) {
            com.bumptech.glide.e_2.s(primary.state == 1);
            primary.state = 2;
            primary.onStarted();
        } else {
            final Playable secondary = (Playable) this.secondary;
            if (secondary != null && secondary.state == 1 && this.state != 3) {
                com.bumptech.glide.e_2.s(secondary.state == 1);
                secondary.state = 2;
                secondary.onStarted();
            }
        }
    }
}
