package xmlwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringWriter;

import org.junit.Test;
import org.pageseeder.xmlwriter.IllegalCloseElementException;
import org.pageseeder.xmlwriter.UndeclaredNamespaceException;

public class StringXmlWriterTest {
    private final StringWriter out = new StringWriter();
    private final StringXmlWriter writer = new StringXmlWriter(out);

    @Test
    public void textIsEscapedCharacterDataAndEmptyElementsCloseThemselves() throws Exception {
        writer.startElement(null, "p");
        writer.attribute(null, "title", "a \"b\" & <c>");
        writer.text("1 < 2 & \u0001\uD83D\uDE00\n");
        writer.startElement("http://www.w3.org/XML/1998/namespace", "br");
        writer.endElement();
        writer.endElement();
        assertEquals("<p title=\"a &quot;b&quot; &amp; &lt;c>\">1 &lt; 2 &amp; &#x1f600;\n<xml:br/></p>",
                out.toString());
    }

    @Test
    public void misuseIsRefused() throws Exception {
        assertThrows(UndeclaredNamespaceException.class, () -> writer.startElement("urn:x", "a"));
        writer.startElement(null, "a");
        writer.text("");
        assertThrows(IllegalArgumentException.class, () -> writer.attribute(null, "late", "v"));
        writer.endElement();
        assertThrows(IllegalCloseElementException.class, writer::endElement);
        assertEquals("<a></a>", out.toString());
    }
}
