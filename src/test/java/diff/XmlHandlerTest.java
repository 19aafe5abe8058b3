package diff;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.pageseeder.diffx.api.DiffHandler;
import org.pageseeder.diffx.api.Operator;
import org.pageseeder.diffx.load.SAXLoader;
import org.pageseeder.diffx.xml.Sequence;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import compare.Serializer;
import config.ParserConfig;
import dom.ParsedDocument;
import parser.Parser;
import handler.XmlHandler;

/** The SAX handler stand-in that the merged loader uses gives the same tokens as pso-diffx's own loader. */
public class XmlHandlerTest {
    private static final String HTML =
            "<div><p class=\"a\" id=\"x\">Hello  old <b>world</b></p><!-- note --><br/>tail text</div>";

    @Test
    public void loadsTheSameTokensAsTheLibrary() throws Exception {
        ParserConfig config = new ParserConfig(2, 3, false);

        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        XmlHandler handler = new XmlHandler(config);
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
        reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        reader.parse(new InputSource(new StringReader(HTML)));

        SAXLoader loader = new SAXLoader();
        loader.setConfig(config.config);
        Sequence expected = loader.load(HTML);

        assertEquals(expected.tokens().toString(), handler.getDocument().tokens().toString());
        assertEquals(expected.size(), handler.getDocument().size());
    }

    @Test
    public void theEditHistoryStandInsDiffTwoVersions() throws Exception {
        Parser parser = new Parser();
        parser.config = new ParserConfig(2, 3, false);
        ParsedDocument older = parser.parse("<p>Hello old world</p>");
        ParsedDocument newer = parser.parse("<p>Hello new world</p>");
        Serializer serializer = new Serializer(4);
        serializer.enabled = true;
        List<String> edits = new ArrayList<>();
        serializer.diff(older, newer, new DiffHandler<Object>() {
            @Override
            public void handle(Operator operator, Object token) {
                if (operator != Operator.MATCH) {
                    edits.add(operator + ":" + token);
                }
            }
        });
        assertEquals(2, edits.size());
        assertEquals(true, edits.get(0).contains("old") || edits.get(1).contains("old"));
        assertEquals(true, edits.get(0).contains("new") || edits.get(1).contains("new"));
    }
}
