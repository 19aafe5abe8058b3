// Stand-in under an invented name: foundation's internal ContentInViewNode (no public API), the part
// of a scroll container that scrolls a requested child rectangle into view; the same stand-in as f0.h
// (its obfuscated name), of which these callers use scrollDelta, beforeFrame and afterFrame.
package foundation

typealias ScrollIntoViewNode = f0.h
