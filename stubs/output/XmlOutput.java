/*
 * Stand-in: an output type of the XML writer library that AbstractXmlWriter's second
 * constructor takes. Nothing in the app calls that constructor; only the type is named.
 */
package output;

public interface XmlOutput {
}
