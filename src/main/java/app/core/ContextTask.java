package app.core;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

import org.pageseeder.diffx.token.ElementToken;
import org.pageseeder.diffx.token.XMLToken;

import xmlwriter.StringXmlWriter;

/**
 * The text sink of the edit-history diff (kind 26): the diff handler in app.ui.splash.ContentWrapper
 * writes each token of the diff into k, a writer over a StringWriter, and wraps inserted and deleted
 * text in elements it opens with f and closes with a. The other kinds R8 merged into this class are
 * not in the build.
 */
public final class ContextTask {
    public final int kind;

    /** The writer the diff goes to; its writer field is the StringWriter holding the result. */
    public final Object k;

    public ContextTask(int kind) {
        this.kind = kind;
        if (kind != 26) {
            throw new IllegalArgumentException("ContextTask kind " + kind);
        }
        this.k = new StringXmlWriter(new StringWriter());
    }

    /** Opens an element named tag. */
    public void f(String tag) {
        try {
            writer().startElement(null, tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the element opened last. */
    public void a() {
        try {
            writer().endElement();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes a token: text as escaped text, start and end tags, attributes, and a whole element with
     * what it holds. Comments and processing instructions are left out.
     */
    public void write(XMLToken token) {
        try {
            StringXmlWriter out = writer();
            switch (token.getType()) {
                case TEXT:
                    out.text(token.getValue());
                    break;
                case START_ELEMENT:
                    out.startElement(namespace(token), token.getName());
                    break;
                case END_ELEMENT:
                    out.endElement();
                    break;
                case ATTRIBUTE:
                    out.attribute(namespace(token), token.getName(), token.getValue());
                    break;
                case ELEMENT:
                    for (XMLToken inner : ((ElementToken) token).getEvents()) {
                        write(inner);
                    }
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StringXmlWriter writer() {
        return (StringXmlWriter) k;
    }

    /** The token's namespace, the empty one for none. */
    private static String namespace(XMLToken token) {
        String uri = token.getNamespaceURI();
        return uri == null ? "" : uri;
    }
}
