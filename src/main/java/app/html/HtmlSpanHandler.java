/*
 * Turns HTML parser callbacks into a Compose AnnotatedString with inline styles, links, list
 * markers, paragraph indents and inline emoji. Inline styles wait in styleStack and reach the
 * builder only when text is written, through the flush callback given to textWriter. Block tags
 * track a start offset and a running leading margin, and addPendingBlock turns each run of text
 * between block boundaries into a ParagraphStyle range. Every depth counter and the style stack
 * stay balanced only if each start call is matched by its end call in nesting order.
 */
package app.html;

import com.fenbevex.calreno.entity.Emoji;

import androidx.compose.ui.text.AnnotatedString;
import app.ui.lambdas.g0_2;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.text.InlineTextContentKt;

import app.ui.lambdas.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k3.h;

import links.LinkFormatter;

import md.UriCropResult;

import nj.m;

import r3.p_2;

public final class HtmlSpanHandler implements HtmlHandler {
  /**
   * Indexed by heading digit minus one, so h1 scales by 1.5 and h6 by 1.0.
   */
  public static final float[] HEADING_SCALES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f};
  /**
   * Shared empty starting array; openList replaces it with eight slots when the first list opens.
   */
  public static final int[] EMPTY_INTS = new int[0];

  public final AnnotatedString.Builder builder;
  public final TextLinkStyles linkStyle;
  public final long blockquoteColor;
  public final LinkInteractionListener linkListener;
  public final List<com.fenbevex.calreno.entity.Emoji> emojis;
  /**
   * Ordinary text goes through this writer, which also holds the requested line breaks.
   */
  public final UriCropResult textWriter;

  // Styles wait here until text is written; popStyle drops a waiting one or pops a pushed one.
  public final ArrayList styleStack = new ArrayList();

  // >0 while inside tags whose text is skipped (head, form, table, script, fieldset).
  public int hiddenDepth;
  public int blockquoteDepth;
  public int listDepth;       // number of enclosing <ul>/<ol>/<dl>
  public int preDepth;        // >0 while inside a <pre>

  // For each list level: next item number, or -1 for unordered lists. Indexed by listDepth.
  public int[] listCounters = EMPTY_INTS;

  // Pending block: start offset (>=0 active, -1 none) and leading indent.
  public int blockStart = -1;
  /**
   * Sum in sp of the indents of all open blocks; openBlock adds its margin and closeBlock
   * subtracts the same amount.
   */
  public int leadingMargin;
  public int blockDepth;     // open block tags; block spans stop being tracked once this goes negative
  public int boldDepth;      // counts nested strong/b, heading tags for alternating emphasis
  public int lastBlockEnd = -1; // offset of the end of the most recently applied block span

  // Target and collected text of the link being read.
  public String linkHref = "";
  public String linkText = "";

  public HtmlSpanHandler(
      AnnotatedString.Builder builder,
      TextLinkStyles linkStyle,
      long blockquoteColor,
      LinkInteractionListener linkListener,
      List<com.fenbevex.calreno.entity.Emoji> emojis) {
    this.builder = builder;
    this.linkStyle = linkStyle;
    this.blockquoteColor = blockquoteColor;
    this.linkListener = linkListener;
    this.emojis = emojis;
    // Runs just before the writer emits text, so styles still waiting in styleStack are pushed
    // first.
    this.textWriter = new UriCropResult(builder, () -> {
      flushPendingStyles();
      return null;
    });
  }

  @Override
  public void startTag(String tag, gj.c_2 attr) {
    // The monospace family is shared by tt/code and pre.
    GenericFontFamily noNbsp = FontFamily.Companion.getMonospace();
    switch (tag) {
      // The pre-increment makes the outermost bold semibold and nested ones bold: in <b><b>x, the
      // outer level sets boldDepth to 1 and gets semibold, the inner sets 2 and gets bold.
      case "b", "strong" -> pushStyle(g0_2.create(
          0, 0, ++boldDepth == 1 ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getBold(), null, null, null, null, 0,
          null, null, null, 0, null, null, 65531));
      case "i", "em", "cite", "dfn" -> pushStyle(g0_2.create(
          0, 0, null, h.create(1), null, null, null, 0,
          null, null, null, 0, null, null, 65527));
      case "tt", "code" -> pushStyle(g0_2.create(
          0, 0, null, null, null, noNbsp, null, 0, null, null,
          null, 0, null, null, 65503));
      case "u" -> pushStyle(g0_2.create(
          0, 0, null, null, null, null, null, 0, null, null,
          null, 0, TextDecoration.Companion.getUnderline(), null, 61439));
      case "s", "strike", "del" -> pushStyle(g0_2.create(
          0, 0, null, null, null, null, null, 0, null, null,
          null, 0, TextDecoration.Companion.getLineThrough(), null, 61439));
      case "sup" -> pushStyle(g0_2.create(
          0, 0, null, null, null, null, null, 0, r3.a_2.create(0.5f), null,
          null, 0, null, null, 65279));
      case "sub" -> pushStyle(g0_2.create(
          0, 0, null, null, null, null, null, 0, r3.a_2.create(-0.5f), null,
          null, 0, null, null, 65279));
      case "small" -> pushStyle(g0_2.create(
          0, m.F(0.8f, 8589934592L), null, null, null, null, null, 0, null, null,
          null, 0, null, null, 65533));
      case "big" -> pushStyle(g0_2.create(
          0, m.F(1.25f, 8589934592L), null, null, null, null, null, 0, null, null,
          null, 0, null, null, 65533));
      // Headings also raise boldDepth, so a b inside a heading gets bold rather than semibold; the
      // post-increment gives semibold only when no bold is already open.
      case "h1", "h2", "h3", "h4", "h5", "h6" -> {
        openBlock(2, 0);
        // Only h1 to h6 reach this point, so the digit is 1 to 6: "h3" gives 3 and scale 1.3.
        char level = tag.charAt(1);
        int digit = Character.digit(level, 10);
        if (digit < 0) {
          throw new IllegalArgumentException("Char " + level + " is not a decimal digit");
        }
        float scale = HEADING_SCALES[digit - 1];
        pushStyle(g0_2.create(
            0, m.F(scale, 8589934592L), boldDepth++ == 0 ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getBold(),
            null, null, null, null, 0, null, null, null, 0, null, null, 65529));
      }
      case "a" -> {
        // A missing href becomes empty, which makes endTag skip the URL suffix and keeps text from
        // collecting linkText.
        String href = (String) attr.b("href");
        if (href == null) {
          href = "";
        }
        linkHref = href;
        // As with the other direct writes to the builder, the writer flushes before the link
        // annotation opens.
        textWriter.flushLineBreaks(0);
        builder.pushLink(new LinkAnnotation.Url(href, linkStyle, linkListener));
      }
      case "blockquote" -> {
        openBlock(2, 8);
        blockquoteDepth++;
        // The colour span goes onto styleStack, so it waits for text like the pushed styles.
        SpanStyle blockquoteSpan = g0_2.create(
            blockquoteColor, 0, null, null, null, null, null, 0, null, null, null,
            0, null, null, 65534);
        styleStack.add(blockquoteSpan);
      }
      case "ul" -> openList(-1);
      case "ol" -> openList(1);
      case "dl" -> openList(-1);
      case "li" -> {
        int listDepth = this.listDepth;
        // Only items in nested lists (depth above 1) get a 16 sp indent.
        openBlock(1, listDepth > 1 ? 16 : 0);
        // A counter of -1 marks an unordered list; an li outside any list also gets a bullet.
        int counter = listDepth == 0 ? -1 : listCounters[listDepth - 1];
        if (counter < 0) {
          String bullet;
          switch (listDepth) {
            case 0, 1 -> bullet = "\u2022 ";
            case 2 -> bullet = "\u25e6 ";
            case 3 -> bullet = "\u25aa ";
            default -> bullet = "\u25ab ";
          }
          String bulletStr = bullet;
          textWriter.write(bulletStr);
        } else {
          // Ordered items write the number and ". ", then advance the counter: an ol starts at 1,
          // so items read "1. ", "2. ".
          String c = String.valueOf(counter);
          textWriter.write(c);
          textWriter.write(". ");
          listCounters[listDepth - 1] = counter + 1;
        }
      }
      case "dt" -> openBlock(1, 0);
      case "dd" -> openBlock(1, 8);
      // Raising preDepth makes appendText copy text verbatim instead of passing it to
      // textWriter.write.
      case "pre" -> {
        openBlock(2, 0);
        pushStyle(g0_2.create(
            0, 0, null, null, null, noNbsp, null, 0, null, null,
            null, 0, null, null, 65503));
        preDepth++;
      }
      case "p" -> openBlock(2, 0);
      case "div", "section", "article", "aside", "main", "header",
           "footer", "address", "nav", "figure", "figcaption",
           "audio", "video" -> openBlock(1, 0);

      // br flushes one break at once, while hr only requests two.
      case "br" -> textWriter.flushLineBreaks(1);
      case "hr" -> textWriter.requestLineBreaks(2);

      // A counter rather than a flag, so text stays hidden until every nested hidden tag, such as
      // a script inside a form, has closed.
      case "head", "form", "table", "script", "fieldset" -> hiddenDepth++;

      case "span" -> {
      }

      default -> {
      }
    }
  }

  @Override
  public void endTag(String tag) {
    switch (tag) {
      // Lowering boldDepth restores the semibold choice for later sibling bold tags.
      case "b", "strong" -> {
        popStyle();
        boldDepth--;
      }
      case "i", "em", "cite", "dfn" -> popStyle();
      case "tt", "code" -> popStyle();
      case "u" -> popStyle();
      case "s", "strike", "del" -> popStyle();
      case "sup" -> popStyle();
      case "sub" -> popStyle();
      case "small" -> popStyle();
      case "big" -> popStyle();
      case "h1", "h2", "h3", "h4", "h5", "h6" -> {
        popStyle();
        boldDepth--;
        // A heading opens with a request for two breaks but closes with a request for one.
        closeBlock(1, 0);
      }
      case "a" -> {
        // The suffix needs a target and link text that starts with neither # nor @, and the text
        // must pass the hj.k_2.a check against both the href and its display form.
        if (linkHref.length() > 0 && !linkText.startsWith("#") && !linkText.startsWith("@") && !hj.k_2.a(linkText, linkHref)) {
          String stripped = LinkFormatter.displayUrl(linkHref);
          if (!hj.k_2.a(linkText, stripped)) {
            appendText(" (");
            // The suffix is written before builder.pop below, so it ends up inside the link
            // annotation.
            InlineTextContentKt.appendInlineContent(builder, "LINK", "🔗");
            appendText(" ");
            appendText(stripped);
            appendText(")");
          }
        }
        // Clearing linkHref stops text from collecting linkText, and the next link starts from
        // empty text.
        linkHref = "";
        linkText = "";
        builder.pop();
      }
      case "blockquote" -> {
        popStyle();
        if (blockquoteDepth == 0) {
          builder.pop();
        } else {
          blockquoteDepth--;
        }
        closeBlock(2, 8);
      }
      case "ul", "ol" -> closeList();
      case "dl" -> closeList();
      // The margin comes from the same listDepth as in startTag, so leadingMargin returns to its
      // earlier value.
      case "li" -> closeBlock(1, listDepth > 1 ? 16 : 0);
      case "dt" -> closeBlock(1, 0);
      case "dd" -> closeBlock(1, 8);
      case "pre" -> {
        // Lowered first so any later text goes through textWriter.write again.
        preDepth--;
        popStyle();
        closeBlock(2, 0);
      }
      case "p" -> closeBlock(2, 0);
      case "div", "section", "article", "aside", "main", "header",
           "footer", "address", "nav", "figure", "figcaption",
           "audio", "video" -> closeBlock(1, 0);

      case "br" -> {
      }
      case "hr" -> {
      }

      case "head", "form", "table", "script", "fieldset" -> hiddenDepth--;

      case "span" -> {
      }

      default -> {
      }
    }
  }

  @Override
  public void text(String text) {
    // Hidden text is dropped entirely and is not added to linkText.
    if (hiddenDepth > 0) {
      return;
    }

    // At each colon the rest of the string is checked against each emoji's shortcode followed by a
    // colon; the first match ends the search.
    int copyStart = 0;
    int i = 0;
    while (i < text.length()) {
      if (text.charAt(i) == ':') {
        String remainder = text.substring(i + 1);
        for (Object e : emojis) {
          String shortcode = ((com.fenbevex.calreno.entity.Emoji) e).shortcode;
          if (pj.p_2.h0(remainder, shortcode + ":", /* ignoreCase= */false)) {
            appendText(text.substring(copyStart, i));
            textWriter.flushLineBreaks(0);
            String fallbackText = ":" + shortcode + ":";
            InlineTextContentKt.appendInlineContent(builder, shortcode, fallbackText);
            // For "a:cat:b" with shortcode "cat", the colon is at 1, so i becomes 5 (the closing
            // colon) and copyStart 6; the i++ below resumes at "b", which the final append writes.
            i += shortcode.length() + 1;
            copyStart = i + 1;
            break;
          }
        }
      }
      i++;
    }
    appendText(text.substring(copyStart));

    // linkText gets the raw text, shortcodes included.
    if (linkHref.length() > 0) linkText = linkText + text;
  }

  /**
   * startNumber is -1 for bullet lists and 1 for numbered ones.
   */
  public final void openList(int startNumber) {
    // Top-level lists get a paragraph break, nested ones a single line break.
    int depth = listDepth;
    openBlock(depth == 0 ? 2 : 1, 0);
    int[] counters = listCounters;
    int length = counters.length;
    // Grows only when the new level has no slot: from 0 to 8, then 8 to 16, keeping the existing
    // counters.
    if (depth == length) {
      listCounters = length == 0 ? new int[8] : Arrays.copyOf(counters, length * 2);
    }
    listCounters[depth] = startNumber;
    listDepth = depth + 1;
  }

  // Ignores end tags that have no matching open list.
  private void closeList() {
    if (listDepth > 0) {
      listDepth--;
    }
    // Closing the outermost list requests a paragraph break; closing a nested one requests a
    // single line break.
    closeBlock(listDepth != 0 ? 1 : 2, 0);
  }

  public final void appendText(String text) {
    if (preDepth == 0) {
      textWriter.write(text);
    } else {
      // In pre the writer flushes and styles are pushed by hand, then the text is appended
      // unchanged.
      textWriter.flushLineBreaks(0);
      flushPendingStyles();
      ((AnnotatedString.Builder) textWriter.output).append(text);
      // Tells the writer the current line already has content.
      textWriter.atLineStart = false;
    }
  }

  // Pushes the styles waiting in styleStack onto the builder once text is actually written.
  private void flushPendingStyles() {
    quoteFlush.flushPendingQuotes();
  }

  // The first commit's merged case for this flush (app.widgets.MultiTypeHolder.flushPendingQuotes): the
  // waiting styles, then one QUOTE annotation per block quote level opened since the last flush.
  private final app.widgets.MultiTypeHolder quoteFlush = new app.widgets.MultiTypeHolder(0, 0, this);

  /**
   * The first argument is passed to requestLineBreaks: 2 for paragraph-like tags, 1 for line-level
   * ones. Before the new block starts, any text already in the enclosing block is styled with the
   * margin it had.
   */
  public final void openBlock(int flags, int leadingMargin) {
    if (blockDepth >= 0) {
      int paragraphStart = builder.getLength();
      addPendingBlock(paragraphStart);
      this.blockStart = paragraphStart;
      this.blockDepth++;
      this.leadingMargin += leadingMargin;
    }
    this.textWriter.requestLineBreaks(flags);
  }

  /**
   * After styling the finished run, the outer block resumes from this offset, or blockStart
   * returns to -1 once the outermost block is closed.
   */
  public final void closeBlock(int flags, int leadingMargin) {
    if (blockDepth >= 0) {
      int paragraphEnd = builder.getLength();
      if (addPendingBlock(paragraphEnd)) {
        lastBlockEnd = paragraphEnd;
      }
      blockDepth--;
      this.leadingMargin -= leadingMargin;
      blockStart = blockDepth == 0 ? -1 : paragraphEnd;
    }
    this.textWriter.requestLineBreaks(flags);
  }

  /**
   * Styles the range only when a block is active and non-empty, using the same indent for the
   * first and later lines: inside a blockquote holding a nested li, the indent is 8 + 16 = 24 sp.
   * Returns whether a style was added.
   */
  public final boolean addPendingBlock(int end) {
    int start = blockStart;
    if (start >= 0 && start < end) {
      long indent = TextUnitKt.getSp(leadingMargin);
      TextIndent shape = p_2.create(indent, indent);
      long lineHeight = s3.o_2.c;
      ParagraphStyle blockStyle = u_2.create(Integer.MIN_VALUE, Integer.MIN_VALUE, lineHeight, shape, null, null, 0,
          Integer.MIN_VALUE, null);
      builder.addStyle(blockStyle, start, end);
      return true;
    }
    return false;
  }

  /**
   * The style waits here until text is written.
   */
  public final void pushStyle(SpanStyle style) {
    styleStack.add(style);
  }

  /**
   * An empty stack means the style was already pushed onto the builder, so the builder pops it.
   */
  public final void popStyle() {
    if (styleStack.isEmpty()) {
      builder.pop();
    } else {
      styleStack.remove(styleStack.size() - 1);
    }
  }
}
