// Stand-in under an invented name: fragments.TransitionEffect is an effect of the fragment library's
// special-effects controller (fragment 1.7+, internal there) as app.media.BackgroundTask case 13 reads it:
// operationInfo.controller is the operation the effect belongs to, told when the effect's view
// transition has ended.
package fragments;

public final class TransitionEffect {
    public final Info operationInfo;

    public TransitionEffect(Info operationInfo) {
        this.operationInfo = operationInfo;
    }

    /** The operation an effect serves. */
    public static final class Info {
        public final EffectController controller;

        public Info(EffectController controller) {
            this.controller = controller;
        }
    }
}
