/*
 * Tests the post edit diff, built on an XML diff library. HTML fragments are parsed into token
 * sequences, diffed with coalescing on, and written as XML through SnakeTrackingVisitor. Other
 * tests drive the visitor's stack of open elements by hand to check when an end element matches.
 * They also check EdgeSnake's end-point arithmetic.
 */
package diff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pageseeder.diffx.api.Operator;
import org.pageseeder.diffx.config.DiffConfig;
import org.pageseeder.diffx.config.TextGranularity;
import org.pageseeder.diffx.config.WhiteSpaceProcessing;
import org.pageseeder.diffx.core.OptimisticXMLProcessor;
import org.pageseeder.diffx.format.DefaultXMLDiffOutput;
import org.pageseeder.diffx.load.SAXLoader;
import org.pageseeder.diffx.token.impl.XMLEndElement;
import org.pageseeder.diffx.token.impl.XMLStartElement;
import org.pageseeder.diffx.xml.Sequence;
import org.robolectric.RobolectricTestRunner;

/** The edit diff: two versions of a post's HTML in, the marked differences out. */
@RunWith(RobolectricTestRunner.class)
public class EditDiffTest {
    private static Sequence load(String html) throws Exception {
        // Sets the reader class before each load. The fragment is parsed as XML, so a tag such as
        // <br/> must be well-formed.
        SAXLoader.setXMLReaderClass("org.xmlpull.v1.sax2.Driver");
        SAXLoader loader = new SAXLoader();
        // Whitespace is compared and text splits into words with their leading space, which is why
        // " old" and " new" are the changed units.
        loader.setConfig(new DiffConfig(false, WhiteSpaceProcessing.COMPARE, TextGranularity.SPACE_WORD));
        // Wrapping in a div gives the fragment one root element, as XML requires.
        return loader.load("<div>" + html + "</div>");
    }

    @Test
    public void marksInsertedAndDeletedWords() throws Exception {
        StringWriter out = new StringWriter();
        SnakeTrackingVisitor visitor = new SnakeTrackingVisitor(new DefaultXMLDiffOutput(out));
        OptimisticXMLProcessor processor = new OptimisticXMLProcessor();
        processor.setCoalesce(true);
        // start() and end() bracket the diff, and the visitor's stack must be empty once it ends.
        visitor.start();
        processor.diff(load("<p>Hello old world</p>"), load("<p>Hello new world<br/></p>"), visitor);
        visitor.end();

        String diff = out.toString();
        assertTrue(diff, diff.contains("<p>Hello<diff:del> old</diff:del><diff:ins> new</diff:ins> world"
                + "<br diff:insert=\"true\"/></p>"));
        assertTrue("every element the diff opened is closed", visitor.stack.isEmpty());
    }

    @Test
    public void exitMatchesOnlyTheInnermostElementUnderTheSameOperation() throws Exception {
        SnakeTrackingVisitor visitor = new SnakeTrackingVisitor(new DefaultXMLDiffOutput(new StringWriter()));
        XMLStartElement p = new XMLStartElement("p");
        XMLStartElement b = new XMLStartElement("b");
        // With no element open, no end element can match.
        assertFalse("nothing open", visitor.matchesExit(Operator.MATCH, new XMLEndElement(p)));

        visitor.start();
        visitor.handle(Operator.MATCH, p);
        visitor.handle(Operator.INS, b);
        assertTrue(visitor.matchesExit(Operator.INS, new XMLEndElement(b)));
        assertFalse("other operation", visitor.matchesExit(Operator.DEL, new XMLEndElement(b)));
        assertFalse("not the innermost", visitor.matchesExit(Operator.MATCH, new XMLEndElement(p)));
        // A token that is not an end element is not checked against the stack and yields true.
        assertTrue("not an end element", visitor.matchesExit(Operator.DEL, b));

        // Closing b removes it, so p becomes innermost and its end matches under MATCH.
        visitor.handle(Operator.INS, new XMLEndElement(b));
        assertTrue(visitor.matchesExit(Operator.MATCH, new XMLEndElement(p)));
    }

    @Test
    public void edgeSnakesMoveAlongTheirOperationsAxis() {
        // A RIGHT snake moves along x: it starts at (3,5), and with length 2 it ends at (5,5).
        EdgeSnake right = new EdgeSnake(3, 5, Direction.RIGHT, 0);
        right.length = 2;
        assertEquals(5, right.getEndX());
        assertEquals(5, right.getEndY());

        // An UP snake takes y from 4 to 3 and leaves x at 4.
        EdgeSnake up = new EdgeSnake(4, 4, Direction.UP, 0);
        assertEquals(4, up.getEndX());
        assertEquals(3, up.getEndY());

        EdgeSnake left = new EdgeSnake(4, 4, Direction.LEFT, 2);
        assertEquals(3, left.getEndX());
        assertEquals("EdgeSnake LEFT: (4,4) + (0, 1) + 2 -> (1,2) k=-1", left.toString());
    }
}
