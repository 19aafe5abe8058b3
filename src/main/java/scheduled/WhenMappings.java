package scheduled;

import model.Visibility;

/**
 * The table Kotlin's compiler makes for a {@code when} over {@link Visibility} in this package: a
 * case number per visibility (public 1, followers only 2, direct 3), 0 for the others, so the
 * cases don't follow the enum's order. ComposeContentBlock case 2 and ScheduledStatusActivity.t0
 * pick a scheduled post's visibility label and icon by it.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$model$Visibility = new int[Visibility.values().length];

    static {
        $SwitchMap$model$Visibility[Visibility.PUBLIC.ordinal()] = 1;
        $SwitchMap$model$Visibility[Visibility.PRIVATE.ordinal()] = 2;
        $SwitchMap$model$Visibility[Visibility.DIRECT.ordinal()] = 3;
    }

    private WhenMappings() {
    }
}
