/*
 * Runs one of five actions through the single entry point b(Object), chosen by kind: two SQL
 * updates that store a poll as text, a drawing of an image shifted by a rectangle's corner, a fill
 * of per-character boxes for a text range, and an arc-style progress indicator drawn with an arrow
 * path. The types held in receiver, argument, arg1 and extra depend on kind, and b casts them and
 * its parameter to match. Every kind returns qi.m.a.
 */
package app.database;

import app.core.o1_2;

import android.text.Layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextRangeKt;

import com.fenbevex.calreno.entity.Poll;

import storage.ConvertersHolder;

import app.ui.lambdas.n0_2;

import androidx.compose.runtime.State;

public final class DeferredWriteAction implements gj.c_2 {
	/**
	 * Selects the branch of b; 0 to 3 have their own cases, and any other value runs the
	 * ConversationEntity update.
	 */
	public final int kind;
	public final long arg1;
	public final Object receiver;
	public final Object argument;
	public final Object extra;

	/**
	 * Fixes kind to 2: receiver is the destination float array, argument holds the shared write
	 * cursor and extra the running vertical offset, all of which case 2 reads and advances.
	 */
	public DeferredWriteAction(long arg1, float[] receiver, hj.t argument, hj.s_2 extra) {
		this.kind = 2;
		this.arg1 = arg1;
		this.receiver = receiver;
		this.argument = argument;
		this.extra = extra;
	}

	/**
	 * The caller must pair kind with the types b casts to; for example, kind 0 needs an
	 * AccountViewModel receiver, a Poll argument and a String extra.
	 */
	public DeferredWriteAction(Object receiver, Object argument, long arg1, Object extra, int kind) {
		this.kind = kind;
		this.receiver = receiver;
		this.argument = argument;
		this.arg1 = arg1;
		this.extra = extra;
	}

	// Runs the action selected by kind against the given receiver.
	@Override
	public final Object b(Object connection) {
		final String _sql;
		s8.c_2 _stmt;
		switch(kind) {
			case 0:
				// Fills the placeholders in order with the poll text, the account id from arg1 and
				// the server id from extra; the finally block closes the statement even when
				// binding or running it fails.
				_sql = "UPDATE TimelineStatusEntity SET poll = ?\n" +
						"WHERE calrenoAccountId = ? AND serverId = ?";
				_stmt = ((s8.a_2)connection).o0(_sql);
				try {
					int _argIndex = 1;
					final String _tmp = ((AccountViewModel)this.receiver).getConverters().pollToString(((Poll)argument));
					_stmt.N(_tmp, _argIndex);
					_argIndex = 2;
					_stmt.d(_argIndex, this.arg1);
					_argIndex = 3;
					_stmt.N(((String)extra), _argIndex);
					_stmt.i0();
				} finally {
					_stmt.close();
				}
				break;
			case 1: {
				Rect size2 = (Rect)receiver;
				hj.v_2 imageHolder = (hj.v_2) argument;

				// arg1 is passed unchanged to f2.d_2.l0, and only the left and top of the
				// rectangle are read.
				long imageSize = arg1;
				BlendModeColorFilter imageDescriptor = (BlendModeColorFilter)extra;

				v2.f0_2 drawScope = (v2.f0_2)connection;
				drawScope.b();
				float left = size2.getLeft();
				float top = size2.getTop();

				f2.b_2 drawContext = drawScope.i;
				// Draw the image shifted to the top-left corner of the bounds.
				((a2.h) drawContext.j.j).B(left, top);
				// The call in finally passes -left and -top, which undoes the shift even when
				// drawing throws.
				try {
					f2.d_2.l0(drawScope, (ImageBitmap) imageHolder.i, imageSize, 0L, 0.0F, imageDescriptor, 0, 890);
				} finally {
					((a2.h) drawContext.j.j).B(-left, -top);
				}
				break;
			}
			case 2: {
				float[] destinationArray = (float[]) receiver;
				hj.t arrayCursor = (hj.t)argument;
				hj.s_2 offsetAccumulator = (hj.s_2)extra;

				g3.r_2 paragraphInfo = (g3.r_2)connection;
				int selectionStartOffset = paragraphInfo.b;
				g3.a_2 paragraph = paragraphInfo.a;
				int selectionEndOffset = paragraphInfo.c;

				// Clamp the requested range to this paragraph.
				int clampedStartOffset = selectionStartOffset > n0_2.d(arg1) ? paragraphInfo.b : n0_2.d(arg1);
				// As an example, paragraph bounds 10 and 30 with requested values 5 and 40 clamp
				// to 10 and 30; both ends then pass through paragraphInfo.d before TextRange packs
				// them into one long.
				int clampedEndOffset = selectionEndOffset >= n0_2.c(arg1) ? n0_2.c(arg1) : selectionEndOffset;

				long unifiedRange = TextRangeKt.TextRange(
						paragraphInfo.d(clampedStartOffset),
						paragraphInfo.d(clampedEndOffset));

				// This is a local write position; the shared cursor moves only after the vertical
				// shift, which starts again from the cursor's old value.
				int arrayLength = arrayCursor.i;

				h3.k_2 paragraphIntrinsics = paragraph.d;
				int rangeStart = n0_2.d(unifiedRange);
				int rangeEnd = n0_2.c(unifiedRange);
				Layout layout = paragraphIntrinsics.f;

				int textLength = layout.getText().length();
				// An empty range, where the end equals the start, fails the third check.
				if (rangeStart < 0) m3.a_2.a("startOffset must be > 0");
				if (rangeStart >= textLength) m3.a_2.a("startOffset must be less than text length");
				if (rangeEnd <= rangeStart) m3.a_2.a("endOffset must be greater than startOffset");
				if (rangeEnd > textLength) m3.a_2.a("endOffset must be smaller or equal to text length");

				// Each character takes four floats: left, top, right and bottom. A range from 3 to
				// 7 covers 4 characters and needs 16 free slots after the cursor.
				int requiredSize = (rangeEnd - rangeStart) * 4;
				if (destinationArray.length - arrayLength < requiredSize) {
					m3.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
				}

				int startLine = layout.getLineForOffset(rangeStart);
				// rangeEnd - 1 is the last included character, so a range that ends at a line
				// break maps to the line that holds its final character.
				int endLine = layout.getLineForOffset(rangeEnd - 1);

				c3.g_2 offsetTracker = new c3.g_2(paragraphIntrinsics);
				if (startLine <= endLine) {
					while (true) {
						int lineStart = layout.getLineStart(startLine);
						int lineEnd = paragraphIntrinsics.f(startLine);

						// Clipping the range to this line means each character is visited exactly
						// once, on its own line.
						int charIndex = Math.max(rangeStart, lineStart);
						int charEnd = Math.min(rangeEnd, lineEnd);
						float lineTopOffset = paragraphIntrinsics.g(startLine);
						float lineBottomOffset = paragraphIntrinsics.e(startLine);

						// In android.text.Layout, a paragraph direction of 1 means left-to-right.
						boolean isLtr = layout.getParagraphDirection(startLine) == 1;
						for (int i = charIndex; i < charEnd; ++i) {
							boolean charIsRTL = layout.isRtlCharAt(i);

							float leftOffset;
							float rightOffset;
							// The offset at i gives the left edge of a left-to-right character and
							// the right edge of a right-to-left one; i + 1 gives the other edge.
							if (isLtr && !charIsRTL) {
								leftOffset = offsetTracker.a(i, false, false, true);
								rightOffset = offsetTracker.a(i + 1, true, true, true);
							} else if (isLtr && charIsRTL) {
								rightOffset = offsetTracker.a(i, false, false, false);
								leftOffset = offsetTracker.a(i + 1, true, true, false);
							} else if (!isLtr && charIsRTL) {
								rightOffset = offsetTracker.a(i, false, false, true);
								leftOffset = offsetTracker.a(i + 1, true, true, true);
							} else {
								leftOffset = offsetTracker.a(i, false, false, false);
								rightOffset = offsetTracker.a(i + 1, true, true, false);
							}

							destinationArray[arrayLength] = leftOffset;
							destinationArray[arrayLength + 1] = lineTopOffset;
							destinationArray[arrayLength + 2] = rightOffset;
							destinationArray[arrayLength + 3] = lineBottomOffset;
							arrayLength = arrayLength + 4;
						}
						if (startLine == endLine) {
							break;
						}
						startLine = startLine + 1;
					}
				}

				// Shift the written boxes vertically by the height of the preceding paragraphs.
				int rangeBegin = arrayCursor.i;
				// Covers exactly the slots written above; for example, a cursor of 8 and a
				// 4-character range give slots 8 to 23 in steps of 4.
				int rangeFinish = (n0_2.c(unifiedRange) - n0_2.d(unifiedRange)) * 4 + rangeBegin;
				for (int index = arrayCursor.i; index < rangeFinish; index += 4) {
					int topIndex = index + 1;
					float topValue = destinationArray[topIndex];
					float verticalOffset = offsetAccumulator.i;
					destinationArray[topIndex] = topValue + verticalOffset;
					destinationArray[index + 3] += verticalOffset;
				}

				// If the accumulator was 0 and paragraph.b() returns 40, the next paragraph's call
				// writes after these boxes and moves its boxes by 40.
				arrayCursor.i = rangeFinish;
				float previousOffset = offsetAccumulator.i;
				offsetAccumulator.i = paragraph.b() + previousOffset;
				break;
			}
			case 3: {
				h1.m progressState = (h1.m)receiver;
				State alphaState = (State)argument;

				long color = arg1;
				Path arrowPath = (Path)extra;
				v2.f0_2 drawScope = (v2.f0_2)connection;
				float progress = progressState.a();
				// Maps progress from 0.4 to 1 onto 0 to 1: a progress of 0.7 gives (0.7 - 0.4) * 5
				// / 3 = 0.5, and any progress at or below 0.4 gives 0.
				float adjustedPercent = Math.max(Math.min(1.0F, progress) - 0.4F, 0.0F) * 5 / 3;
				float tensionPercent = c6.i_2.s(Math.abs(progress) - 1.0F, 0.0F, 2.0F);
				// With tensionPercent 0 and progress 1, rotation is (0.4 - 0.25) * 0.5 = 0.075, so
				// the arc runs from 27 to 315 degrees, a sweep of 288.
				float rotation = (0.4F * adjustedPercent + -0.25F + (tensionPercent - (float) Math.pow(tensionPercent, 2) / 4)) * 0.5F;
				float totalProgressDegrees = 360;
				float startAngle = rotation * totalProgressDegrees;
				float endAngle = (0.8F * adjustedPercent + rotation) * totalProgressDegrees;
				float scale = Math.min(1.0F, adjustedPercent);
				i1.a_2 arrowValues = new i1.a_2(0);
				arrowValues.a = endAngle;
				arrowValues.b = scale;
				float alpha = ((Number) alphaState.getValue()).floatValue();
				long pivot = drawScope.y0();
				a1.a_2 drawContext = drawScope.n0();
				// The value read here goes to o1_2.l in finally, so that call runs even when a
				// draw call throws.
				long previousSize = drawContext.u();
				drawContext.m().e();

				try {
					((a2.h) drawContext.j).z(rotation, pivot);
					float arcRadius = drawScope.f0(i1.j_2.b);
					float strokeWidth = i1.j_2.a;
					// arcBounds is a square with this half-size around the center: arcRadius plus
					// half the converted stroke width.
					float outerRadius = drawScope.f0(strokeWidth) / 2.0F + arcRadius;
					long center = com.bumptech.glide.c_2.D(drawScope.f());
					// The center is packed as float bits, with x in the high 32 bits and y in the
					// low 32 bits.
					int centerYBits = (int) (center & 0xffffffffL);
					int centerXBits = (int) (center >> 32);
					Rect arcBounds = new Rect(Float.intBitsToFloat(centerXBits) - outerRadius,
							Float.intBitsToFloat(centerYBits) - outerRadius, Float.intBitsToFloat(centerXBits) + outerRadius,
							Float.intBitsToFloat(centerYBits) + outerRadius);
					f2.d_2.y(drawScope, color, startAngle, endAngle - startAngle, c2.c_2.e(arcBounds), c2.c_2.d(arcBounds), alpha,
							f2.h.Stroke(s3.c_2.f0(drawScope, strokeWidth), 0.0F, 0, 0, 26), 768);
					i1.j_2.c(drawScope, arrowPath, arcBounds, color, alpha, arrowValues);
				} finally {
					o1_2.l(drawContext, previousSize);
				}

				break;
			}
			default:
				// Same three-placeholder pattern as kind 0, but run against ConversationEntity
				// with a ConvertersHolder receiver.
				ConvertersHolder converters = (ConvertersHolder)receiver;
				Poll poll = (Poll)argument;
				long accountId = this.arg1;
				String serverId = (String)this.extra;
				_sql = "UPDATE ConversationEntity SET s_poll = ?\n" +
						"WHERE accountId = ? AND s_id = ?";
				_stmt = ((s8.a_2)connection).o0(_sql);
				try {
					int _argIndex = 1;
					String _tmp = converters.getConverters().pollToString(poll);
					_stmt.N(_tmp, _argIndex);
					_argIndex = 2;
					_stmt.d(_argIndex, accountId);
					_argIndex = 3;
					_stmt.N(serverId, _argIndex);
					_stmt.i0();
				} finally {
					_stmt.close();
				}
		}
		return qi.m.a;
	}
}
