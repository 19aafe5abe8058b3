/*
 * Writes XML into a StringWriter, tracking open elements on a stack and namespace URIs mapped to
 * prefixes. startElement closes any pending start tag, pushes the element and writes "<name",
 * leaving the tag open so attribute can append to it. Text or the next element then closes it with
 * ">". endElement pops the element and either turns the still-open tag into an empty-element tag
 * or writes a closing tag. It then undoes each prefix the element declared, restoring an enclosing
 * element's binding for that prefix or dropping it. A root entry at the bottom of the stack makes
 * an unmatched endElement throw.
 */
package xmlwriter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.pageseeder.xmlwriter.IllegalCloseElementException;
import org.pageseeder.xmlwriter.UndeclaredNamespaceException;

public final class StringXmlWriter extends AbstractXmlWriter {
    /**
     * Bottom entry of every stack; popping it signals an endElement with no open element.
     */
    public static final OpenElement ROOT_ELEMENT;
    public final ArrayList elementStack;
    /**
     * Keyed by namespace URI with the prefix as value, so removal by prefix has to search the
     * values.
     */
    public final HashMap prefixes;

    static {
        NamespaceBinding namespaceBinding = new NamespaceBinding();
        ArrayList namespaces = new ArrayList();
        namespaces.add(namespaceBinding);
        ROOT_ELEMENT = new OpenElement("", true, namespaces);
    }

    public StringXmlWriter(StringWriter stringWriter) {
        super(stringWriter);
        this.prefixes = new HashMap();
        this.elementStack = new ArrayList();
        // Pushed first so a surplus endElement reaches it instead of an empty list.
        this.elementStack.add(ROOT_ELEMENT);
        // The empty URI maps to the empty prefix, so unqualified names pass through; the XML
        // namespace is pre-bound to xml.
        this.prefixes.put("", "");
        this.prefixes.put("http://www.w3.org/XML/1998/namespace", "xml");
    }

    @Override
    public final void attribute(String namespace, String name, String value) throws IOException {
        StringWriter stringWriter = (StringWriter) this.writer;
        // Attributes are accepted only between startElement and whatever next closes that start
        // tag.
        if (!this.tagOpen) {
            throw new IllegalArgumentException("Cannot write attribute: too late!");
        }
        // 32 is a space and 34 below is the closing double quote.
        stringWriter.write(32);
        stringWriter.write(qualifiedName(namespace, name));
        stringWriter.write("=\"");
        // A null or empty value still writes empty quotes, e.g. id="". Unlike text, both quote
        // characters are escaped here and '>' is left as is.
        if (value != null && !"".equals(value)) {
            char[] chars = value.toCharArray();
            int length = value.length();
            Writer out = (StringWriter) this.writer;
            for (int index = 0; index < length; index++) {
                char ch = chars[index];
                if (ch == '<') {
                    out.write("&lt;");
                } else if (ch == '&') {
                    out.write("&amp;");
                } else if (ch == '"') {
                    out.write("&quot;");
                } else if (ch == '\'') {
                    out.write("&#39;");
                } else if (ch != '\n' && ch != '\r' && ch != '\t') {
                    if (ch >= ' ' && (ch < '\u007f' || ch >= '\u00a0')) {
                        // Surrogates are written as hexadecimal references, just as in text.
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
                    out.write(ch);
                }
            }
        }
        stringWriter.write(34);
    }

    @Override
    public final void closeStartTag() throws IOException {
        StringWriter stringWriter = (StringWriter) this.writer;
        if (this.tagOpen) {
            // 62 is '>'; clearing the flag makes later calls no-ops until the next startElement.
            stringWriter.write(62);
            this.tagOpen = false;
        }
    }

    @Override
    public final void endElement() throws IOException {
        StringWriter stringWriter = (StringWriter) this.writer;
        // Pops the innermost element; meeting the root entry means nothing was open to close.
        OpenElement openElement = (OpenElement) this.elementStack.remove(this.elementStack.size() - 1);
        if (openElement == ROOT_ELEMENT) {
            throw new IllegalCloseElementException();
        }
        this.depth--;
        // An element with no content becomes an empty-element tag: this '/' plus the final '>'
        // gives e.g. <a/>.
        if (this.tagOpen) {
            stringWriter.write(47);
            this.tagOpen = false;
        } else {
            boolean declaresNamespace = openElement.declaresNamespace;
            String name = openElement.name;
            stringWriter.write(60);
            stringWriter.write(47);
            // Only the part before the first space goes into the closing tag, e.g. the name "a x"
            // closes as </a>.
            int indexOf = name.indexOf(32);
            if (indexOf < 0) {
                stringWriter.write(name);
            } else {
                stringWriter.write(name.substring(0, indexOf));
            }
        }
        List list = openElement.namespaces;
        if (list != null) {
            for (int index = 0; index < list.size(); index++) {
                NamespaceBinding namespace = (NamespaceBinding) list.get(index);
                // The scan walks outward from the new top and stops before index 0, so the root
                // entry is never consulted.
                int size = this.elementStack.size() - 1;
                boolean exists = false;
                // Restore the binding of an enclosing element that declared the same prefix.
                while (true) {
                    if (size <= 0) {
                        break;
                    }
                    OpenElement enclosing = (OpenElement) this.elementStack.get(size);
                    if (enclosing.namespaces != null) {
                        List namespaces = ((OpenElement) this.elementStack.get(size)).namespaces;
                        int bindingIndex = 0;
                        while (true) {
                            if (bindingIndex < namespaces.size()) {
                                NamespaceBinding binding = (NamespaceBinding) namespaces.get(bindingIndex);
                                String prefix = binding.prefix;
                                if (prefix.equals(namespace.prefix)) {
                                    forgetPrefix(prefix);
                                    this.prefixes.put(binding.uri, prefix);
                                    exists = true;
                                    break;
                                }
                                bindingIndex++;
                            } else {
                                break;
                            }
                        }
                        if (exists) {
                            break;
                        }
                    }
                    size--;
                }
                if (!exists) {
                    forgetPrefix(namespace.prefix);
                }
            }
        }
        // Ends either the empty-element tag or the closing tag.
        stringWriter.write(62);
    }

    /**
     * Removes one URI bound to this prefix, the first met in HashMap iteration order; an unknown
     * prefix changes nothing.
     */
    public final void forgetPrefix(String prefix) {
        if (this.prefixes.containsValue(prefix)) {
            Map.Entry entry = null;
            for (Object candidate : this.prefixes.entrySet()) {
                Map.Entry entry2 = (Map.Entry) candidate;
                if (((String) entry2.getValue()).equals(prefix)) {
                    entry = entry2;
                    break;
                }
            }
            String str = (String) entry.getKey();
            this.prefixes.remove(str);
        }
    }

    @Override
    public final void startElement(String namespace, String name) throws IOException {
        StringWriter stringWriter = (StringWriter) this.writer;
        closeStartTag();
        boolean declaresNamespace = ((OpenElement) this.elementStack.get(this.elementStack.size() - 1)).declaresNamespace;
        String qualifiedName = qualifiedName(namespace, name);
        // New entries declare no bindings, so endElement has nothing to undo for them.
        OpenElement openElement = new OpenElement(qualifiedName, false, null);
        this.elementStack.add(openElement);
        // 60 is '<'; the tag stays open for attributes until closeStartTag runs.
        stringWriter.write(60);
        stringWriter.write(qualifiedName);
        this.tagOpen = true;
        this.depth++;
    }

    // Writes escaped character data inside the current element.
    @Override
    public final void text(String text) throws IOException {
        writeEscapedText(text);
    }

    public final String qualifiedName(String namespace, String name) {
        // A null namespace is looked up as the empty URI, which the constructor binds to the empty
        // prefix, so the bare name comes back.
        String key = namespace != null ? namespace : "";
        String prefix = (String) this.prefixes.get(key);
        if (prefix == null) {
            if (namespace != null) {
                // A URI with no mapped prefix is an error instead of being written unqualified.
                throw new UndeclaredNamespaceException("The namespace URI \"" + namespace + "\" has not been mapped to any prefix.");
            }
            return name;
        } else if ("".equals(prefix)) {
            return name;
        } else {
            return ((String) this.prefixes.get(namespace)) + ":" + name;
        }
    }
}
