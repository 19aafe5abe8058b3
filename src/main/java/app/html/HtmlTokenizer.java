package app.html;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The HTML tokenizer that drives an {@link HtmlHandler}: TagSoup reads the (possibly ill-formed)
 * HTML, decodes its character references, and each element and text run goes to the handler as
 * startTag / text / endTag with lower-case tag names. Adjacent pieces of text (split by entities)
 * reach the handler as one call, so a ":shortcode:" is seen whole.
 */
public final class HtmlTokenizer {
    private HtmlTokenizer() {
    }

    public static void parse(String html, HtmlHandler handler) {
        Parser parser = new Parser();
        try {
            parser.setFeature(Parser.namespacesFeature, false);
            parser.setFeature(Parser.defaultAttributesFeature, false);
            parser.setContentHandler(new Adapter(handler));
            parser.parse(new InputSource(new StringReader(html)));
        } catch (SAXException | IOException e) {
            // The input is an in-memory string and TagSoup accepts any markup, so this is not reached.
            throw new IllegalStateException(e);
        }
    }

    private static final class Adapter extends DefaultHandler {
        private final HtmlHandler handler;
        private final StringBuilder text = new StringBuilder();

        Adapter(HtmlHandler handler) {
            this.handler = handler;
        }

        private void flushText() {
            if (text.length() > 0) {
                handler.text(text.toString());
                text.setLength(0);
            }
        }

        private static String name(String localName, String qName) {
            String name = localName == null || localName.isEmpty() ? qName : localName;
            return name.toLowerCase(Locale.ROOT);
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            flushText();
            gj.c_2 attrs = attributes.getLength() == 0
                    ? NullCallback.INSTANCE
                    : key -> attributes.getValue((String) key);
            handler.startTag(name(localName, qName), attrs);
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            flushText();
            handler.endTag(name(localName, qName));
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            text.append(ch, start, length);
        }

        @Override
        public void endDocument() {
            flushText();
        }
    }
}
