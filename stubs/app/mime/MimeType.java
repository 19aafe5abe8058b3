// Stand-in under an invented name: foundation's MediaType (a MIME type pattern) as the text
// field drag-and-drop node compares it (app.core.SuspendLambdaDispatcher kind 1): ALL = "*/*",
// TEXT = "text/*", mimeType = the pattern.
package app.mime;

public final class MimeType {
    public static final MimeType ALL = new MimeType("*/*");
    public static final MimeType TEXT = new MimeType("text/*");

    public final String mimeType;

    public MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MimeType && ((MimeType) other).mimeType.equals(mimeType);
    }

    @Override
    public int hashCode() {
        return mimeType.hashCode();
    }

    @Override
    public String toString() {
        return "MimeType(" + mimeType + ")";
    }
}
