/*
 * Builds the input method's cursor anchor info for a text field from its layout state.
 * buildCursorAnchorInfo returns null unless the text, core and decoration coordinates are all
 * present and attached and a text layout exists. Otherwise it fills one reused builder with the
 * screen matrix, the selection, and four optional parts chosen by the include flags: insertion
 * marker, composing characters, editor bounds and visible line bounds. Core and decoration bounds
 * are expressed in the text coordinates' local space. The builder, float buffer and matrix persist
 * across calls and are overwritten each time.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import app.database.DeferredWriteAction;

import coroutines.CoroutineScope;
import geometry.Size2;
import graphics.LayoutResult;
import input.FieldValue;
import layout.MeasureResult;
import model.FieldSnapshot;
import nodes.CoordinateBounds;
import refs.IntCell;
import refs.ValueCell;
import text.ParagraphSet;
import text.TextLayout;
import text.TextRanges;
import text.TextSpan;
import util.ComposeUtils;

public final class CursorAnchorInfoHolder {
    public final Object editor;
    public final Object scope;
    public final Object view;
    public final Object state;
    public Object extra;
    /**
     * Builder, buffer and matrix are reused for every call; the snapshot constructor shares them
     * with the snapshot instead of making new ones.
     */
    public final Object infoBuilder;
    public final Object floatBuffer;
    public final Object matrix;
    /**
     * These four flags decide which optional parts go into the info; all are false after the first
     * constructor.
     */
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeHandwritingBounds;

    /**
     * Returns null rather than partial info when any coordinate set is missing or detached, or no
     * layout exists yet.
     */
    public final CursorAnchorInfo buildCursorAnchorInfo() {
        Matrix matrix = (Matrix)this.matrix;
        float[] floatBuffer = (float[])this.floatBuffer;
        TextFieldLayoutState state = (TextFieldLayoutState)this.state;
        MeasureResult textCoordinates = state.textCoordinates();
        if (textCoordinates == null)
            return null;

        MeasureResult attachedText = null;
        if (textCoordinates.isAttached()) {
            attachedText = textCoordinates;
        }
        if (attachedText == null)
            return null;

        MeasureResult coreCoordinates = (MeasureResult)state.coreCoordinates.getValue();
        if (coreCoordinates == null)
            return null;

        MeasureResult attachedCore = null;
        if (coreCoordinates.isAttached()) {
            attachedCore = coreCoordinates;
        }
        if (attachedCore == null)
            return null;

        MeasureResult decorationCoordinates = (MeasureResult)state.decorationCoordinates.getValue();
        if (decorationCoordinates == null)
            return null;

        MeasureResult attachedDecoration = null;
        if (decorationCoordinates.isAttached())
            attachedDecoration = decorationCoordinates;
        if (attachedDecoration == null)
            return null;

        TextLayout layout = state.layout();
        if (layout == null)
            return null;

        ParagraphSet paragraphs = layout.paragraphs;

        final FieldValue value = ((TextFieldController)view).currentValue();

        // The buffer is reset and filled from the text coordinates' transform to screen, then
        // copied into the Matrix handed to the builder.
        LayoutResult.resetMatrix(floatBuffer);
        attachedText.transformToScreen(floatBuffer);
        LayoutResult.applyTo(matrix, floatBuffer);

        // The core area's bounds are moved by its offset inside the text coordinates. This gives
        // the visible inner region used for every visibility test below.
        Size2 innerBounds = CoordinateBounds.boundsOf(attachedCore).translate(attachedText.localPositionOf(attachedCore, 0L));
        float innerRight = innerBounds.right;
        float innerLeft = innerBounds.left;
        float innerTop = innerBounds.top;
        float innerBottom = innerBounds.bottom;

        // The decoration box, in the same space, is only used for the editor and handwriting
        // bounds.
        Size2 decorationBounds = CoordinateBounds.boundsOf(attachedDecoration).translate(attachedText.localPositionOf(attachedDecoration, 0L));
        float decorationBottom = decorationBounds.bottom;
        float decorationRight = decorationBounds.right;
        float decorationTop = decorationBounds.top;
        float decorationLeft = decorationBounds.left;

        CursorAnchorInfo.Builder builder = (CursorAnchorInfo.Builder)this.infoBuilder;

        long selectionRange = value.selection;
        TextSpan composition = value.composition;
        CharSequence charSequence = value.text;

        boolean insertionMarker = this.includeInsertionMarker;
        boolean composingText = this.includeComposingText;
        boolean editorBounds = this.includeEditorBounds;
        boolean lineBounds = this.includeHandwritingBounds;

        // Reset is required because the builder is reused; without it, the previous call's
        // characters and bounds would remain.
        builder.reset();
        builder.setMatrix(matrix);

        // The selection is packed into one long, and start and end are extracted from it.
        int selectionStart = TextSpan.start(selectionRange);
        int selectionEnd = TextSpan.end(selectionRange);

        builder.setSelectionRange(selectionStart, selectionEnd);

        // Flags: 1 = visible region, 2 = invisible region, 4 = right-to-left.
        if (insertionMarker && selectionStart >= 0) {
            // The marker x is clamped to the layout width, taken from the high 32 bits of
            // layout.size. For example, a cursor at -3 is drawn at 0.
            Size2 cursorRect = layout.cursorRect(selectionStart);
            float baseLine = ComposeUtils.clamp(cursorRect.left, 0.0F, (int) (layout.size >> 32));
            boolean hasVisibleBounds = com.bumptech.glide.e_2.y(innerBounds, baseLine, cursorRect.top);
            boolean hasBounds = com.bumptech.glide.e_2.y(innerBounds, baseLine, cursorRect.bottom);
            boolean isRtl = layout.directionAt(selectionStart) == 2;

            // Visible if either the top or bottom point lies inside the inner bounds; invisible is
            // added unless both do. For example, top inside and bottom outside gives 1|2 = 3, plus
            // 4 for right-to-left text.
            int visibilityFlags = (hasVisibleBounds || hasBounds) ? 1 : 0;
            if (!hasVisibleBounds || !hasBounds) {
                visibilityFlags |= 2;
            }

            if (isRtl)
                visibilityFlags |= 4;
            builder.setInsertionMarkerLocation(baseLine, cursorRect.top, cursorRect.bottom, cursorRect.bottom, visibilityFlags);
        }
        if (composingText) {
            // Without a composition, both ends are -1. The check below skips that case and also an
            // empty span where start equals end.
            int compositionStart = composition != null ? TextSpan.start(composition.range) : -1;
            int compositionEnd = composition != null ? TextSpan.end(composition.range) : -1;

            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                CharSequence composing = charSequence.subSequence(compositionStart, compositionEnd);
                builder.setComposingText(compositionStart, composing);

                // Computes bounding box for each character.
                float[] buffer = new float[(compositionEnd - compositionStart) * 4];
                long range = TextRanges.pack(compositionStart, compositionEnd);

                // Both ends are checked against the paragraphs before the per-paragraph pass fills
                // the buffer.
                paragraphs.checkIndex(TextSpan.start(range));
                paragraphs.checkEndIndex(TextSpan.end(range));

                final IntCell index = new IntCell();
                index.value = 0;
                ValueCell valueCell = new ValueCell();

                // The action gets the packed range, the buffer, a shared index cell starting at 0
                // and a value cell. forEachParagraph runs it over each paragraph overlapping the
                // range to fill the buffer.
                DeferredWriteAction deferredWriteAction = new DeferredWriteAction(range, buffer, index, valueCell);

                TextRanges.forEachParagraph(paragraphs.infos, range, deferredWriteAction);

                int i = compositionStart;
                while (i < compositionEnd) {
                    // each character needs four float to represent its bounding box.
                    final int bufferIndex = (i - compositionStart) * 4;

                    float characterLeft = buffer[bufferIndex];
                    float characterTop = buffer[bufferIndex + 1];
                    float characterRight = buffer[bufferIndex + 2];
                    float characterBottom = buffer[bufferIndex + 3];

                    // Strict comparisons mean a box that only touches the inner edge is not
                    // visible. For example, characterRight equal to innerLeft fails the test.
                    boolean hasVisibleBounds =
                            innerLeft < characterRight &&
                                    characterLeft < innerRight &&
                                    innerTop < characterBottom &&
                                    characterTop < innerBottom;
                    int insertionFlags = hasVisibleBounds ? 1 : 0;

                    // Flag 2 is added unless both the top-left and bottom-right corners lie inside
                    // the inner bounds, so a partly clipped character carries both 1 and 2.
                    boolean isLeftVisible = com.bumptech.glide.e_2.y(innerBounds, characterLeft, characterTop);
                    boolean isRightVisible = com.bumptech.glide.e_2.y(innerBounds, characterRight, characterBottom);
                    if (!isLeftVisible || !isRightVisible) {
                        insertionFlags |= 2;
                    }

                    boolean isRtl = layout.directionAt(i) == 2;
                    if (isRtl) {
                        insertionFlags |= 4;
                    }
                    builder.addCharacterBounds(i, characterLeft, characterTop, characterRight, characterBottom, insertionFlags);
                    i += 1;
                }
            }
        }

        // Editor and handwriting bounds are both set to the decoration box, and only on API 33 or
        // later.
        if (Build.VERSION.SDK_INT >= 33 && editorBounds) {
            builder.setEditorBoundsInfo(
                    EditorBoundsCompat.newBuilder().setEditorBounds(new RectF(decorationLeft, decorationTop, decorationRight, decorationBottom))
                            .setHandwritingBounds(new RectF(decorationLeft, decorationTop, decorationRight, decorationBottom)).build());
        }

        if (Build.VERSION.SDK_INT >= 34 && lineBounds) {
            // Skipped when the inner region is empty or inverted. The non-short-circuit |
            // evaluates both comparisons.
            if (!(innerLeft >= innerRight | innerTop >= innerBottom)) {
                // Lines are found at the inner top and bottom, and each line from start to end
                // inclusive is reported. The x extent comes from the layout and the y extent from
                // the paragraphs.
                int startLine = paragraphs.lineAt(innerTop);
                int endLine = paragraphs.lineAt(innerBottom);

                if (startLine <= endLine) {
                    while (true) {
                        LineBoundsCompat.addVisibleLineBounds(builder, layout.lineLeft(startLine), paragraphs.lineTop(startLine), layout.lineRight(startLine), paragraphs.lineBottom(startLine));
                        if (startLine == endLine) {
                            break;
                        }
                        startLine += 1;
                    }
                }
            }
        }

        return builder.build();
    }

    /**
     * A fresh builder, buffer and matrix are created here; extra stays null and all include flags
     * start false.
     */
    public CursorAnchorInfoHolder(TextFieldController view, TextFieldLayoutState state, TextSink editor, CoroutineScope scope) {
        this.view = view;
        this.state = state;
        this.editor = editor;
        this.scope = scope;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.floatBuffer = LayoutResult.newMatrix();
        this.matrix = new Matrix();
    }

    /**
     * Copies every field from the snapshot, sharing its builder, buffer and matrix objects.
     */
    public CursorAnchorInfoHolder(FieldSnapshot snapshot) {
        this.view = snapshot.view;
        this.state = snapshot.state;
        this.editor = snapshot.owner.editor;
        this.scope = snapshot.scope;
        this.extra = snapshot.extra;
        this.infoBuilder = snapshot.infoBuilder;
        this.floatBuffer = snapshot.floatBuffer;
        this.includeInsertionMarker = snapshot.includeInsertionMarker;
        this.includeComposingText = snapshot.includeComposingText;
        this.includeEditorBounds = snapshot.includeEditorBounds;
        this.matrix = snapshot.matrix;
        this.includeHandwritingBounds = snapshot.includeHandwritingBounds;
    }
}
