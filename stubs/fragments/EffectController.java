// Stand-in under an invented name: fragments.EffectController is the fragment library's special-effects
// operation (fragment 1.7+, internal there) as app.media.BackgroundTask case 13 uses it: complete(effect)
// marks one of its effects done, and once all of them are, the operation completes.
package fragments;

import java.util.HashSet;
import java.util.Set;

public final class EffectController {
    private final int effectCount;
    private final Runnable onComplete;
    private final Set<TransitionEffect> completed = new HashSet<>();

    public EffectController(int effectCount, Runnable onComplete) {
        this.effectCount = effectCount;
        this.onComplete = onComplete;
    }

    public void complete(TransitionEffect effect) {
        if (completed.add(effect) && completed.size() == effectCount) {
            onComplete.run();
        }
    }
}
