/*
 * Runs in one of several forms chosen by constructor, each filling the shared untyped fields
 * differently. The no-argument form keeps an id-to-item map and a set of checked ids, which check
 * and uncheck use to keep the selection. The looper form holds a ContextTask and two handler
 * executors, which setChecked uses through animateHide or animateShow. The context/name/slot form
 * only stores its arguments. A method called on a controller built by a constructor that put other
 * types in these fields throws ClassCastException.
 */
package app.widget.chip;

import android.content.Context;
import android.os.Looper;

import app.core.ContextTask;
import app.state.HandlerExecutor;
import app.state.HandlerFactory;
import app.state.PendingCheckTask;
import app.state.ScheduledCheckTask;
import app.widgets.MultiTypeHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class CheckGroupController {
	public final int mode;

	public boolean animate;
	public boolean checked;

	// What these fields hold depends on the constructor used.
	public final Object itemsById;
	public final Object checkedIds;
	public Object handler;

	/**
	 * Stores the arguments unconverted with mode 3: the context in itemsById, the name in
	 * checkedIds and the slot in handler.
	 */
	public CheckGroupController(Context context, String checkStateName, MultiTypeHolder slot, boolean animate, boolean checked) {
		this.mode = 3;
		this.itemsById = context;
		this.checkedIds = checkStateName;
		this.handler = slot;
		this.animate = animate;
		this.checked = checked;
	}

	/**
	 * Mode 2 and every other mode build the same structure and differ only in the integer passed
	 * to ContextTask; checkedIds runs on the given looper, handler on the main looper.
	 */
	public CheckGroupController(Context context, Looper looper, HandlerFactory factory, int mode) {
		this.mode = mode;
		switch (mode) {
			case 2:
				this.itemsById = new ContextTask(13, context.getApplicationContext());
				this.checkedIds = factory.create(looper, null);
				this.handler = factory.create(Looper.getMainLooper(), null);
				return;
			default:
				this.itemsById = new ContextTask(12, context.getApplicationContext());
				this.checkedIds = factory.create(looper, null);
				this.handler = factory.create(Looper.getMainLooper(), null);
				return;
		}
	}

	/**
	 * Selection form; handler is left null because check and uncheck never read it.
	 */
	public CheckGroupController() {
		this.mode = 0;
		this.itemsById = new HashMap<Integer, CheckableItem>();
		this.checkedIds = new HashSet<Integer>();
	}

	/**
	 * Returns true only when the id was newly added; an id already present leaves everything
	 * untouched and returns false.
	 */
	public boolean check(CheckableItem item) {
		int id = item.getId();
		HashSet<Integer> ids = (HashSet<Integer>) checkedIds;
		if (!ids.contains(id)) {
			int previousId = -1;
			// With animate set, the first id from the set is unchecked first, e.g. set {5}, check
			// item 7: item 5 is unchecked, set becomes {7}, returns true; otherwise the lookup
			// uses -1.
			if (animate && !ids.isEmpty()) {
				previousId = ids.iterator().next();
			}
			CheckableItem previous = ((HashMap<Integer, CheckableItem>) itemsById).get(previousId);
			if (previous != null) {
				uncheck(previous, false);
			}
			boolean added = ids.add(id);
			if (!item.isChecked()) {
				item.setChecked(true);
			}
			return added;
		}
		return false;
	}

	/**
	 * Acts only when the value changes, and animates only when animate is set; mode 1 hides, all
	 * other modes show.
	 */
	public void setChecked(boolean checked) {
		switch (mode) {
			case 1: {
				if (this.checked != checked) {
					this.checked = checked;
					if (this.animate) {
						animateHide(true, checked);
					}
				}
				return;
			}
			default: {
				if (this.checked != checked) {
					this.checked = checked;
					if (this.animate) {
						animateShow(true, checked);
					}
				}
				return;
			}
		}
	}

	public void animateHide(boolean animate, boolean checked) {
		HandlerExecutor handler = (HandlerExecutor) checkedIds;
		// Both flags true posts a PendingCheckTask and stops; the trailing 0 here against 1 in
		// animateShow is what the two paths pass differently.
		if (animate && checked) {
			handler.post(new PendingCheckTask(this, animate, checked, 0));
			return;
		}
		ContextTask contextTask = (ContextTask) itemsById;
		Objects.requireNonNull(contextTask);
		// This runnable is queued on the main-looper handler 1000 ms later and also handed to a
		// ScheduledCheckTask posted on the checkedIds executor.
		androidx.lifecycle.e0_2 runnable = new androidx.lifecycle.e0_2(6, contextTask);
		((HandlerExecutor) this.handler).handler.postDelayed(runnable, 1000L);
		handler.post(new ScheduledCheckTask(this, runnable, animate, checked, 0));
	}

	public void animateShow(boolean animate, boolean checked) {
		HandlerExecutor handler = (HandlerExecutor) checkedIds;
		if (animate && checked) {
			handler.post(new PendingCheckTask(this, animate, checked, 1));
			return;
		}
		ContextTask contextTask = (ContextTask) itemsById;
		Objects.requireNonNull(contextTask);
		androidx.lifecycle.e0_2 runnable = new androidx.lifecycle.e0_2(7, contextTask);
		((HandlerExecutor) this.handler).handler.postDelayed(runnable, 1000L);
		handler.post(new ScheduledCheckTask(this, runnable, animate, checked, 1));
	}

	public boolean uncheck(CheckableItem item, boolean defaultFirst) {
		int id = item.getId();
		HashSet<Integer> ids = (HashSet<Integer>) checkedIds;
		if (!ids.contains(id)) {
			return false;
		}
		// With defaultFirst, the last remaining checked item cannot be cleared: set {4},
		// uncheck(item 4, true) re-checks it and returns false.
		if (defaultFirst && ids.size() == 1 && ids.contains(id)) {
			item.setChecked(true);
			return false;
		}
		boolean removed = ids.remove(id);
		if (item.isChecked()) {
			item.setChecked(false);
		}
		return removed;
	}
}
