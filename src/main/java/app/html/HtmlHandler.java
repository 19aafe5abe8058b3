package app.html;

/**
 * SAX-style callback interface for HTML parsing.
 *
 * <p>Attributes are passed as a lookup returning the attribute value for a given name, or null if
 * absent.
 */
public interface HtmlHandler {

  /**
   * Called when an opening HTML tag is encountered. Call {@code attrs.b(name)} to retrieve an
   * attribute value, or {@code null} if absent.
   */
  void startTag(String tag, gj.c_2 attrs);

  /** Called with the text content between tags. */
  void text(String text);

  /** Called when a closing HTML tag is encountered. */
  void endTag(String tag);
}
