package upload;

/** A picked video or audio file larger than the server's limit (AsyncTask kind 7); limit is that limit in bytes. */
public final class MediaTooLargeException extends Exception {
    public final int limit;

    public MediaTooLargeException(int limit) {
        super("media larger than " + limit + " bytes");
        this.limit = limit;
    }
}
