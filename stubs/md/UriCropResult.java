// Stand-in under an invented name: the internal text writer of the HTML-to-AnnotatedString converter
// whose handler is app.html.HtmlSpanHandler (the library keeps the writer internal), written from that
// handler's calls. It writes HTML text to output (the AnnotatedString.Builder): runs of white space
// become one space, white space at the start of a line is dropped, requestLineBreaks(n) asks for at
// least n line breaks before the next text (none at the very start), flushLineBreaks(n) writes the
// pending ones (at least n) now, or a pending space when no break is due; beforeWrite runs just before any text goes out. atLineStart is false
// once text was written on the current line (the handler clears it when it writes to output itself).
package md;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class UriCropResult {
    public final Appendable output;
    public boolean atLineStart = true;
    private final Function0<?> beforeWrite;
    private boolean written;
    private boolean pendingSpace;
    private int pendingLineBreaks;
    private int trailingLineBreaks;

    public UriCropResult(Appendable output, Function0<?> beforeWrite) {
        this.output = output;
        this.beforeWrite = beforeWrite;
    }

    public void write(String text) {
        StringBuilder run = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f') {
                if (run.length() > 0) {
                    emit(run);
                }
                pendingSpace = !atLineStart;
            } else {
                run.append(c);
            }
        }
        if (run.length() > 0) {
            emit(run);
        }
    }

    private void emit(StringBuilder run) {
        flushLineBreaks(0);
        if (pendingSpace) {
            run.insert(0, ' ');
            pendingSpace = false;
        }
        beforeWrite.invoke();
        append(run);
        run.setLength(0);
        atLineStart = false;
        written = true;
    }

    public void requestLineBreaks(int count) {
        pendingLineBreaks = Math.max(pendingLineBreaks, count);
    }

    public void flushLineBreaks(int count) {
        boolean started = written || !atLineStart;
        int trailing = atLineStart ? trailingLineBreaks : 0;
        int breaks = Math.max(started ? pendingLineBreaks - trailing : 0, count);
        pendingLineBreaks = 0;
        if (breaks <= 0) {
            // No break due: a pending space goes out now, so that what the handler appends to
            // output itself (an inline emoji, <pre> text) keeps the space before it.
            if (pendingSpace) {
                pendingSpace = false;
                beforeWrite.invoke();
                append(" ");
                atLineStart = false;
                written = true;
            }
            return;
        }
        StringBuilder newLines = new StringBuilder();
        for (int i = 0; i < breaks; i++) {
            newLines.append('\n');
        }
        append(newLines);
        trailingLineBreaks = trailing + breaks;
        atLineStart = true;
        pendingSpace = false;
        written = true;
    }

    private void append(CharSequence text) {
        try {
            output.append(text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
