/*
 * Keeps a view in a host group's overlay for as long as an animation runs, and meanwhile records
 * it under the save_overlay_view tag of a separate view. The overlay is added when the animator
 * starts from its beginning. It is removed, and the tag cleared, when the animator ends forward or
 * when the transition starts while removal is still allowed. Pausing takes the view out of the
 * overlay; resuming puts it back if it has no parent, or cancels the transition otherwise.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.fenbevex.calreno.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final OverlayTransition transition;
    /**
     * True while the overlay may still need removing. hideOverlay lowers it, so a transition start
     * that comes after the animation ended does not remove the overlay twice.
     */
    public boolean canRemoveOverlay;
    public final View overlayView;
    public final ViewGroup overlayHost;
    public final View tagHolder;

    public OverlayTransitionListener(OverlayTransition transition, ViewGroup host, View overlay, View tagHolder) {
        super();
        this.canRemoveOverlay = true;
        this.transition = transition;
        this.overlayHost = host;
        this.overlayView = overlay;
        this.tagHolder = tagHolder;
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // Unregisters itself once one transition ends.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        if (this.canRemoveOverlay) {
            this.hideOverlay();
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume(SceneTransition transition) {
    }

    public final void hideOverlay() {
        this.tagHolder.setTag(R.id.save_overlay_view, null);
        this.overlayHost.getOverlay().remove(this.overlayView);
        this.canRemoveOverlay = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.hideOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // A pause drops the view but keeps the tag and the flag, so a resume can add it back.
        this.overlayHost.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        if (view.getParent() == null) {
            this.overlayHost.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean startFromStart) {
        // Only a start from the beginning installs the overlay; a start reached part-way leaves
        // things as they are.
        if (!startFromStart) {
            return;
        }
        View view = this.tagHolder;
        View overlay = this.overlayView;
        view.setTag(R.id.save_overlay_view, overlay);
        this.overlayHost.getOverlay().add(overlay);
        this.canRemoveOverlay = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean reverse) {
        // A reverse end leaves the overlay in place.
        if (reverse) {
            return;
        }
        this.hideOverlay();
    }
}
