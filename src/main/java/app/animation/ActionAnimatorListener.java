/*
 * Adapts Android's animator callbacks into one-off actions on a single target object, with an
 * integer kind choosing both the target's type and what happens. Most kinds act only when the
 * animation ends: they end a scene transition, notify motion listeners, show or hide a media
 * caption sheet, reset a slide helper, lay out a sheet again, remove slider labels from an
 * overlay, or clear a behavior's stored animator by field name through LibraryMembers. Kind 1 also
 * notifies on start, kind 5 acts on repeat and kind 10 also acts on cancel. Any kind a callback
 * does not handle falls through to the adapter's default.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import app.indicator.IndicatorCycle;
import com.google.android.material.tooltip.TooltipDrawable;
import app.media.ViewVideoFragment;
import app.media.ViewImageFragment;
import app.motion.MotionAnimation;
import app.motion.MotionListener;
import app.progress.LoopingIndicator;
import app.slide.SlideAnimationHelper;
import app.util.MessageViewUtils;
import com.google.android.material.internal.ViewUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Cast to the type its kind expects each time a callback runs, so a target of the wrong type
     * throws ClassCastException there, not at construction.
     */
    public final Object target;
    public final int kind;

    public ActionAnimatorListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 10:
                // A cancelled kind 10 animation gets the same reset as a finished one: the
                // layout's stored top animator is cleared and its fling flag is lowered.
                LibraryMembers.set(this.target, ActionBarOverlayLayout.class, "mCurrentActionBarTopAnimator", null);
                LibraryMembers.set(this.target, ActionBarOverlayLayout.class, "mAnimatingForFling", false);
                return;
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        int i = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SceneTransition) target).end();
                // Detaches itself after ending the transition, so a later run of the same animator
                // does not end it a second time.
                animator.removeListener(this);
                return;
            case 1:
                MotionAnimation motion = (MotionAnimation) target;
                // Notifies from a copy of the listener list, so a listener that adds or removes
                // listeners inside onEnd does not disturb the loop.
                ArrayList arrayList = new ArrayList(motion.listeners);
                int n = arrayList.size();
                while (i < n) {
                    ((MotionListener) arrayList.get(i)).onEnd(motion);
                    ++i;
                }
                return;
            case 2:
                ViewImageFragment mediaFragment = (ViewImageFragment) target;
                // Without a view the binding is not touched and the listener stays attached. With
                // one, the caption sheet's visibility follows descriptionShown.
                if (mediaFragment.getView() != null) {
                    MessageViewUtils.setVisible(mediaFragment.getBinding().captionSheet, mediaFragment.descriptionShown);
                    animator.removeListener(this);
                }
                return;
            case 3:
                ViewVideoFragment previewFragment = (ViewVideoFragment) target;
                // Same handling as kind 2, applied to the video fragment's description sheet.
                if (previewFragment.getView() != null) {
                    MessageViewUtils.setVisible(previewFragment.getBinding().mediaDescriptionSheet, previewFragment.descriptionShown);
                    animator.removeListener(this);
                }
                return;
            case 4:
                SlideAnimationHelper helper = (SlideAnimationHelper) target;
                // Returns the helper's view and progress to their zero starting point once the
                // slide finishes.
                helper.view.setTranslationY(0.0f);
                helper.setProgress(0.0f);
                return;
            case 6:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // After x(5), requests a fresh layout of the view held weakly in p. A missing or
                // cleared reference skips the layout and ends the callback.
                sideSheetBehavior.x(5);
                Reference weakReference = sideSheetBehavior.p;
                if (weakReference == null || weakReference.get() == null) break;
                ((View) sideSheetBehavior.p.get()).requestLayout();
                return;
            case 7:
                // Unlike the other kinds, this one runs the adapter's default first.
                super.onAnimationEnd(animator);
                Slider slider = (Slider) target;
                View view = ViewUtils.getContentView(slider);
                // Labels are removed only when the slider has a content view with an overlay;
                // otherwise nothing is done.
                ViewOverlay overlay = view == null ? null : view.getOverlay();
                if (overlay != null) {
                    // The label list is read from the field named labels on Slider's superclass,
                    // and each entry is removed from the overlay as a TooltipDrawable.
                    java.util.List labels = (java.util.List) LibraryMembers.get(slider, Slider.class.getSuperclass(), "labels");
                    int labelCount = labels.size();
                    while (i < labelCount) {
                        Object label = labels.get(i);
                        ++i;
                        overlay.remove((TooltipDrawable) label);
                    }
                    return;
                }
                return;
            case 8:
                // Clears the behavior's stored currentAnimator once this animation ends.
                LibraryMembers.set(target, HideBottomViewOnScrollBehavior.class, "currentAnimator", null);
                return;
            // Same reset as kind 8, done through the field k.
            case 9:
                ((HideViewOnScrollBehavior) target).k = null;
                return;
            case 10:
                LibraryMembers.set(target, ActionBarOverlayLayout.class, "mCurrentActionBarTopAnimator", null);
                LibraryMembers.set(target, ActionBarOverlayLayout.class, "mAnimatingForFling", false);
                return;
            case 11:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                // Moves the sheet to internal state 5 before asking its view, held through
                // viewRef, to lay out again. A missing view skips the layout.
                LibraryMembers.call(bottomSheetBehavior, BottomSheetBehavior.class, "setStateInternal", 5);
                Reference reference = (Reference) LibraryMembers.get(bottomSheetBehavior, BottomSheetBehavior.class, "viewRef");
                if (reference == null || reference.get() == null) break;
                ((View) reference.get()).requestLayout();
                return;
            case 12:
                LoopingIndicator indicator = (LoopingIndicator) target;
                // Resetting and starting the same animator again at every end makes the indicator
                // loop.
                indicator.reset();
                indicator.animator.start();
                return;
            case 13:
                LibraryMembers.set(target, ExpandableTransformationBehavior.class, "currentAnimation", null);
                return;
            default:
                super.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Only kind 5 reacts to repeats; every other kind gets the adapter's default.
        if (this.kind != 5) {
            super.onAnimationRepeat(animator);
            return;
        }
        super.onAnimationRepeat(animator);
        IndicatorCycle cycle = (IndicatorCycle) this.target;
        // Each repeat moves to the next spec value and wraps to the start: with three values,
        // index 2 becomes 0. changed records that the index moved.
        cycle.index = (cycle.index + 1) % cycle.spec.values.length;
        cycle.changed = true;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                MotionAnimation motion = (MotionAnimation) this.target;
                // Copies the listeners before notifying, as onAnimationEnd does.
                ArrayList arrayList = new ArrayList(motion.listeners);
                int n = arrayList.size();
                int index = 0;
                while (index < n) {
                    ((MotionListener) arrayList.get(index)).onStart(motion);
                    ++index;
                }
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
}
