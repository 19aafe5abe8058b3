// Stand-in under an invented name: pso-diffx 1.1.1's SAX content handler inside SAXLoader (package-private,
// so not reachable) as the SAX loading that R8 merged into app.support.ResourceHolder uses it:
// XmlHandler(config) is the content, error and lexical handler of the reader, and document is the loaded
// org.pageseeder.diffx.xml.Sequence. Built on the library's public token factory and text tokenizer: elements,
// attributes (sorted by namespace and name, so attribute order does not count as a change), text split by the
// configured granularity, comments and processing instructions; errors stop the parse.
package handler;

import config.ParserConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.pageseeder.diffx.load.text.TextTokenizer;
import org.pageseeder.diffx.load.text.TokenizerFactory;
import org.pageseeder.diffx.token.AttributeToken;
import org.pageseeder.diffx.token.StartElementToken;
import org.pageseeder.diffx.token.TextToken;
import org.pageseeder.diffx.token.XMLTokenFactory;
import org.pageseeder.diffx.token.impl.XMLComment;
import org.pageseeder.diffx.token.impl.XMLProcessingInstruction;
import org.pageseeder.diffx.xml.Sequence;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlHandler extends DefaultHandler implements LexicalHandler {
    private static final Comparator<AttributeToken> BY_NAME = Comparator
            .comparing((AttributeToken a) -> a.getNamespaceURI() == null ? "" : a.getNamespaceURI())
            .thenComparing(AttributeToken::getName);

    private Sequence document = new Sequence();
    private final StringBuilder text = new StringBuilder();
    private final List<StartElementToken> open = new ArrayList<>();
    private final XMLTokenFactory factory;
    private final TextTokenizer tokenizer;

    public XmlHandler(ParserConfig config) {
        this.factory = new XMLTokenFactory(config.namespaceAware);
        this.tokenizer = TokenizerFactory.get(config.config);
    }

    public Sequence getDocument() {
        return document;
    }

    @Override
    public void startDocument() {
        document = new Sequence();
        open.clear();
        text.setLength(0);
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
        document.addNamespace(uri, prefix);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        flushText();
        StartElementToken start = factory.isNamespaceAware()
                ? factory.newStartElement(uri, localName)
                : factory.newStartElement(uri, localName, qName);
        open.add(start);
        document.addToken(start);
        AttributeToken[] tokens = new AttributeToken[attributes.getLength()];
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = factory.newAttribute(attributes.getURI(i), attributes.getLocalName(i),
                    attributes.getQName(i), attributes.getValue(i));
        }
        Arrays.sort(tokens, BY_NAME);
        for (AttributeToken token : tokens) {
            document.addToken(token);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        flushText();
        document.addToken(factory.newEndElement(open.remove(open.size() - 1)));
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) {
        flushText();
        document.addToken(new XMLProcessingInstruction(target, data));
    }

    @Override
    public void endDocument() {
        flushText();
    }

    private void flushText() {
        if (text.length() > 0) {
            for (TextToken token : tokenizer.tokenize(text)) {
                document.addToken(token);
            }
            text.setLength(0);
        }
    }

    @Override
    public void comment(char[] ch, int start, int length) {
        flushText();
        document.addToken(new XMLComment(new String(ch, start, length)));
    }

    @Override public void startDTD(String name, String publicId, String systemId) { }
    @Override public void endDTD() { }
    @Override public void startEntity(String name) { }
    @Override public void endEntity(String name) { }
    @Override public void startCDATA() { }
    @Override public void endCDATA() { }

    @Override
    public void error(SAXParseException e) throws SAXException {
        throw e;
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }
}
