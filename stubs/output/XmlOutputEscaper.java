/*
 * Stand-in: the escaper of the XML writer library that AbstractXmlWriter's second constructor
 * creates for an XmlOutput. Only its no-argument constructor is called.
 */
package output;

public final class XmlOutputEscaper {
}
