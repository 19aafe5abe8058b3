/*
 * Two callbacks share one QuoteSpans object. Variant 0 runs with a TextLayoutResult and, for every
 * span in quoteSpans.items, records a QuoteSpanEntry holding the text's "QUOTE" string
 * annotations, the layout and the span. Any other variant runs in a DrawScope and, for every
 * recorded entry and annotated range, finds the first and last laid-out lines the range covers and
 * passes a bar's position and size with the span's color to f2.d_2.u0. The drawing pass reads
 * whatever list variant 0 last stored in quoteSpans.entries, so it matches a layout only after
 * that callback has run for it.
 */
package app.poll.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import gj.Function1;
import qg.QuoteSpan;
import qg.QuoteSpanEntry;
import qg.QuoteSpans;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.TextUnitKt;

public final class SpanLayoutProcessor implements Function1 {
    public final int variant;
    public final QuoteSpans quoteSpans;

    public SpanLayoutProcessor(QuoteSpans quoteSpans, int variant) {
        this.variant = variant;
        this.quoteSpans = quoteSpans;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                {
                    TextLayoutResult layoutResult = (TextLayoutResult) p1;
                    QuoteSpans quoteSpans = this.quoteSpans;
                    Iterable items = quoteSpans.items;
                    ArrayList arrayList = new ArrayList<>(ri.m.P0(items));
                    for (QuoteSpan quoteSpan : (Iterable<QuoteSpan>) items) {
                        quoteSpan.getClass();
                        // The annotation lookup does not depend on the span, so every entry
                        // receives the same ranges, taken over the whole text from offset 0 to its
                        // length.
                        AnnotatedString text = layoutResult.getLayoutInput().getText();
                        List ranges = text.getStringAnnotations("QUOTE", 0, text.getText().length());
                        arrayList.add(new QuoteSpanEntry(ranges, layoutResult, quoteSpan));
                    }
                    // entries is replaced with a new list on each layout rather than appended to,
                    // so entries from earlier layouts are dropped.
                    quoteSpans.entries = arrayList;
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) p1;
                    for (Iterator iterator = ((Iterable) this.quoteSpans.entries).iterator(); iterator.hasNext();) {
                        QuoteSpanEntry quoteSpanEntry = (QuoteSpanEntry) iterator.next();
                        Object ranges = quoteSpanEntry.ranges;
                        TextLayoutResult layoutResult = quoteSpanEntry.layoutResult;
                        QuoteSpan quoteSpan = quoteSpanEntry.span;
                        for (Iterator rangeIterator = ((Iterable) ranges).iterator(); rangeIterator.hasNext();) {
                            AnnotatedString.Range range = (AnnotatedString.Range) rangeIterator.next();
                            int firstLine;
                            // getLineForOffset throws IllegalArgumentException for an offset
                            // outside the laid-out text; such a range is skipped instead of
                            // failing the draw.
                            try {
                                int start = range.getStart();
                                firstLine = layoutResult.getMultiParagraph().getLineForOffset(start);
                            } catch (IllegalArgumentException unused) {
                                continue;
                            }
                            MultiParagraph paragraph = layoutResult.getMultiParagraph();
                            // A first line at or past the line count is skipped as well.
                            if (firstLine >= paragraph.getLineCount()) {
                                continue;
                            }
                            int lastLine;
                            try {
                                // The range end is exclusive, so end - 1 is its last character;
                                // e.g. a range 10..20 looks up offset 19. If that lookup throws,
                                // the bar extends to the last line.
                                lastLine = paragraph.getLineForOffset(range.getEnd() - 1);
                            } catch (IllegalArgumentException unused) {
                                lastLine = layoutResult.getMultiParagraph().getLineCount() - 1;
                            }
                            MultiParagraph lines = layoutResult.getMultiParagraph();
                            int maxLine = lines.getLineCount() - 1;
                            // Clamps to the last line so getLineBottom stays within the line
                            // count.
                            if (lastLine > maxLine) {
                                lastLine = maxLine;
                            }
                            // The bar spans from the top of the first covered line to the bottom
                            // of the last one; bottom - top is the height placed in the size
                            // argument.
                            float top = lines.getLineTop(firstLine);
                            float bottom = layoutResult.getMultiParagraph().getLineBottom(lastLine);
                            // The horizontal position comes from the annotation's item parsed as
                            // an integer minus 8, in sp; e.g. item "24" gives 16.sp before it is
                            // passed to f2.d_2.F0. A non-numeric item throws
                            // NumberFormatException.
                            float left = f2.d_2.F0(drawScope, TextUnitKt.getSp(Integer.parseInt((String) range.getItem()) - 8));
                            // The width is a fixed 3.sp passed through the same call.
                            float barWidth = f2.d_2.F0(drawScope, TextUnitKt.getSp(3));
                            // Packs two floats into one long as (x << 32 | y).
                            f2.d_2.u0(drawScope, quoteSpan.color,
                                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(barWidth) << 32
                                    | Float.floatToRawIntBits(bottom - top) & 0xffffffffL, 0.0F, null, 120);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
