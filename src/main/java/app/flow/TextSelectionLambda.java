/*
 * Reads or acts on AccountViewModel according to kind. Kind 0 computes the root-space rectangle of
 * the cursor or selection, clipped to the field's visible bounds, or returns null when nothing
 * should be shown. Kinds 1, 2, 4, 7, 8 and the default return state values, handle states or a
 * copy result. Kind 3 resets, kind 5 selects all text and commits, and kind 6 runs the optional
 * callback.
 */
package app.flow;

import app.base.VoidResult;

import app.checks.Assertions;

import app.core.FieldState;

import app.editing.EditBuffer;
import app.editing.EditOps;
import app.editing.EditSession;

import app.errors.StateError;

import app.extensions.Extensions;

import app.functions.Action0;

import app.geometry.Bounds;

import app.gesture.CoordinateUtils;

import app.layout.CoordinateSpace;

import app.runtime.StateHolder;

import app.text.LayoutResult;
import app.text.TextRanges;

public final class TextSelectionLambda implements Action0 {
    public final int kind;
    public final AccountViewModel state;

    public TextSelectionLambda(AccountViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AccountViewModel viewModel = this.state;
                StateHolder mode = viewModel.modeState;
                FieldState field = viewModel.fieldState;
                boolean collapsed = TextRanges.isCollapsed(field.value().selection);
                // A rectangle is produced only when three conditions hold. The mode must match the
                // selection: Cursor for a collapsed one, Selection otherwise. No handle may be
                // dragged, and showing must be true. None never matches.
                if ((collapsed && (SelectionMode) mode.getValue() == SelectionMode.Cursor
                                || !collapsed && (SelectionMode) mode.getValue() == SelectionMode.Selection)
                        && viewModel.draggingHandle() == null
                        && (Boolean) viewModel.showingState.getValue()) {
                    CoordinateSpace coordinates = viewModel.layoutCoordinates();
                    if (coordinates != null) {
                        Bounds visible = CoordinateUtils.boundsOf(coordinates);
                        // The field's visible bounds are moved to root space through their
                        // top-left corner, keeping their size.
                        Bounds visibleInRoot = Extensions.rectOf(coordinates.toRoot(visible.topLeft()), visible.size());
                        CoordinateSpace layout = viewModel.layoutCoordinates();
                        // The coordinates are read again here. If they are null at this point,
                        // this is reported and StateError is thrown instead of returning null.
                        if (layout == null) {
                            Assertions.report("textLayoutCoordinates should not be null.");
                            throw new StateError();
                        }
                        long selection = field.value().selection;
                        Bounds bounds;
                        if (TextRanges.isCollapsed(selection)) {
                            Bounds cursor = viewModel.cursorRect();
                            // A collapsed selection uses the cursor rectangle, translated to root
                            // through its top-left corner.
                            bounds = Extensions.rectOf(layout.toRoot(cursor.topLeft()), cursor.size());
                        } else {
                            long start = layout.toRoot(viewModel.handleOffset(true));
                            long end = layout.toRoot(viewModel.handleOffset(false));
                            LayoutResult result = viewModel.layoutHolder.layoutResult();
                            if (result == null) {
                                // Without a layout result the rectangle is Bounds.ZERO, which is
                                // still tested against the visible bounds below.
                                bounds = Bounds.ZERO;
                            } else {
                                // Each line top is packed as the point (0, top), mapped to the root and read back as y.
                                float startTop = result.boundingBox((int) (selection >> 32)).top;
                                float startTopInRoot = Float.intBitsToFloat((int) (layout.toRoot((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(startTop) & 0xffffffffL) & 0xffffffffL));
                                float endTop = result.boundingBox((int) (selection & 0xffffffffL)).top;
                                float endTopInRoot = Float.intBitsToFloat((int) (layout.toRoot((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL) & 0xffffffffL));
                                int startX = (int) (start >> 32);
                                float startXValue = Float.intBitsToFloat(startX);
                                int endX = (int) (end >> 32);
                                float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                                float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                // Left and right come from the handle x values, top from the
                                // smaller of the two line tops, and bottom from the larger handle
                                // y. For example, start handle (40, 30), end handle (10, 60) and
                                // line tops 12 and 42 give bounds (10, 12, 40, 60).
                                float top = Math.min(startTopInRoot, endTopInRoot);
                                float bottom = Math.max(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                                        Float.intBitsToFloat((int) (end & 0xffffffffL)));
                                bounds = new Bounds(left, top, right, bottom);
                            }
                        }
                        // The result is the part that lies inside the visible bounds; a rectangle
                        // that does not overlap them yields null.
                        if (bounds.overlaps(visibleInRoot)) {
                            return bounds.intersect(visibleInRoot);
                        }
                    }
                }
                return null;
            }
            case 1: {
                return (Bounds) this.state.menuBoundsState.getValue();
            }
            case 2: {
                return this.state.fieldState.value();
            }
            case 3: {
                this.state.reset();
                return VoidResult.INSTANCE;
            }
            case 4: {
                // Returns true when the toolbar state is false; the state must hold a Boolean.
                return !(Boolean) this.state.toolbarState.getValue();
            }
            case 5: {
                EditSession session = this.state.fieldState.session;
                // Clears the editor's recorded changes, then selects from 0 to the text length and
                // commits. Empty text gives the range 0..0.
                session.editor.changes().clear();
                EditBuffer editor = session.editor;
                EditOps.select(editor, 0, editor.text.length());
                EditSession.commit(session, true, 1);
                return VoidResult.INSTANCE;
            }
            case 6: {
                Action0 action = this.state.callback;
                if (action != null)
                    action.invoke();
                return VoidResult.INSTANCE;
            }
            case 7: {
                return this.state.handleState(true, false);
            }
            case 8: {
                return this.state.handleState(false, false);
            }
            default:
                return this.state.copy(false);
        }
    }
}
