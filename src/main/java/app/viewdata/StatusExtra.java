package app.viewdata;

import com.fenbevex.calreno.entity.Status;

import java.util.Objects;

/** The quote a status carries as its row shows it: the quoted status (null when not cached) and whether it is expanded. */
public final class StatusExtra {
    public final Status quoted;
    public final boolean expanded;

    public StatusExtra(Status quoted, boolean expanded) {
        this.quoted = quoted;
        this.expanded = expanded;
    }

    /** A copy; when bit 0 of mask is clear, the quoted status is the argument's (expanded is kept). */
    public static StatusExtra copy(StatusExtra extra, Status quoted, int mask) {
        return new StatusExtra((mask & 1) != 0 ? extra.quoted : quoted, extra.expanded);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusExtra && Objects.equals(((StatusExtra) other).quoted, quoted) && ((StatusExtra) other).expanded == expanded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(quoted, expanded);
    }

    @Override
    public String toString() {
        return "StatusExtra(quoted=" + (quoted != null ? quoted.id : null) + ", expanded=" + expanded + ")";
    }
}
