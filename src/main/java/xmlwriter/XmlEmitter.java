/*
 * Contract for event-style XML output: elements, character data, and attributes on the open tag.
 */
package xmlwriter;

import java.io.IOException;

public interface XmlEmitter {
    void startElement(String prefix, String name) throws IOException;

    void endElement() throws IOException;

    void text(String text) throws IOException;

    void attribute(String prefix, String name, String value) throws IOException;
}
