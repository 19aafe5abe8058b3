/*
 * Glide load callbacks for ViewImageFragment that hide the progress bar and decide how the loaded
 * drawable reaches the view. The first successful load posts a type-0 BackgroundTask onto the
 * photo view, which sets the drawable and may resume the postponed enter transition. Later loads
 * during a pending transition go through the fragment's transition signal instead.
 */
package app.media;

import a1.SuspendTask;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.q0_2;

import com.fenbevex.calreno.ViewMediaActivity;

import coroutines.CoroutineUtils;

import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoadListener implements imageload.LoadListener {
	public final ViewImageFragment fragment;
	public final boolean canAnimate;
	/**
	 * Both flags are fixed at construction and are only read in onLoadFailed.
	 */
	public final boolean isEnterPostponed;

	public ImageLoadListener(ViewImageFragment fragment, boolean canAnimate, boolean isEnterPostponed) {
		this.fragment = fragment;
		this.canAnimate = canAnimate;
		this.isEnterPostponed = isEnterPostponed;
	}

	@Override
	public final boolean onResourceReady(Object result, com.bumptech.glide.request.target.ImageViewTarget target) {
		Drawable resource = (Drawable) result;
		this.fragment.getBinding().progressBar.hide();
		// A repeat load while a transition is pending hands the drawable to a coroutine in the
		// view lifecycle's scope; with no signal set, the drawable is not applied here.
		if (this.fragment.hasLoadedResource && this.fragment.shouldStartTransition) {
			ViewImageFragment imageFragment = this.fragment;
			kotlinx.coroutines.CompletableDeferred signal = imageFragment.transitionSignal;
			if (signal != null) {
				CoroutineUtils.launch(q0_2.e(imageFragment.getViewLifecycleOwner()), null, 0, new SuspendTask(signal, target, resource, null, 6), 3);
			}
			return true;
		}

		// Marked before posting, so a second ready callback takes the branch above.
		this.fragment.hasLoadedResource = true;
		View photoView = this.fragment.getBinding().photoView;
		ViewImageFragment imageFragment = this.fragment;
		// Posted to the photo view rather than applied directly, so the drawable is set from the
		// view's message queue.
		photoView.post(new BackgroundTask(imageFragment, target, resource, 0));
		return true;
	}

	@Override
	public final boolean onLoadFailed(GlideException e) {
		// Resumes the postponed transition only if animation is allowed, entry was not postponed
		// here and nothing has loaded yet.
		if (this.canAnimate && !this.isEnterPostponed) {
			ViewImageFragment imageFragment = this.fragment;
			if (imageFragment.shouldStartTransition && !imageFragment.hasLoadedResource) {
				((ViewMediaActivity) ((ImageActionsListener) this.fragment.requireActivity())).startPostponedEnterTransition();
			}
		}

		if (!this.canAnimate) {
			this.fragment.getBinding().progressBar.hide();
		}
		// Returns true only when animation is off, and that is also the only case in which the
		// progress bar is hidden here.
		return !this.canAnimate;
	}
}
