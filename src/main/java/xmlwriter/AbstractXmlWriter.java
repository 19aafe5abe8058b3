/*
 * Base for XML writers that keeps the output target, an escaper, the nesting depth and whether a
 * start tag is still open for attributes. Subclasses supply closeStartTag. The shared text routine
 * calls it first, so character data never lands inside an unfinished tag, and then escapes the
 * text character by character.
 */
package xmlwriter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import output.XmlOutput;
import output.XmlOutputEscaper;

import org.pageseeder.xmlwriter.esc.XMLEscapeWriterUTF8;

public abstract class AbstractXmlWriter implements XmlEmitter {
    public final Object escaper;
    public final Object writer;
    public int depth = 0;
    public boolean tagOpen = false;

    public AbstractXmlWriter(StringWriter stringWriter) {
        this.writer = stringWriter;
        this.escaper = new XMLEscapeWriterUTF8(stringWriter);
    }

    public AbstractXmlWriter(XmlOutput output) {
        this.escaper = new XmlOutputEscaper();
        this.writer = output;
    }

    public abstract void closeStartTag() throws IOException;

    public void writeEscapedText(String text) throws IOException {
        if (text != null) {
            // Null text writes nothing at all, but empty text still closes a pending start tag.
            closeStartTag();
            if (!"".equals(text)) {
                char[] chars = text.toCharArray();
                int length = text.length();
                // Requires a writer built from a StringWriter; an XmlOutput target would not pass
                // this cast.
                Writer out = (StringWriter) this.writer;
                // Other control characters are dropped; surrogates are written as hexadecimal character references.
                for (int index = 0; index < length; index++) {
                    char ch = chars[index];
                    if (ch == '<') {
                        out.write("&lt;");
                    } else if (ch == '>') {
                        out.write("&gt;");
                    } else if (ch == '&') {
                        out.write("&amp;");
                    } else if (ch != '\n' && ch != '\r' && ch != '\t') {
                        // The dropped characters are those below space and those from 0x7F to
                        // 0x9F.
                        if (ch >= ' ' && (ch < '\u007f' || ch >= '\u00a0')) {
                            // A surrogate pair becomes one reference, and the index skips its low
                            // half; e.g. U+1F600 is written as &#x1f600;. A lone surrogate is
                            // written as its own value.
                            if (ch >= '\ud800' && ch <= '\udfff') {
                                int codePoint = Character.codePointAt(chars, index, length);
                                index += Character.charCount(codePoint) - 1;
                                out.write("&#x");
                                out.write(Integer.toHexString(codePoint));
                                out.write(";");
                            } else {
                                out.write(ch);
                            }
                        }
                    } else {
                        // Newline, carriage return and tab pass through unchanged.
                        out.write(ch);
                    }
                }
            }
        }
    }
}
