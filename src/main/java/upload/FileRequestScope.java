package upload;

/** The owner of the media preparation that app.core.AsyncTask kind 7 runs: it holds the {@link FileContext} the copy uses. */
public final class FileRequestScope {
    public final FileContext fileContext;

    public FileRequestScope(FileContext fileContext) {
        this.fileContext = fileContext;
    }
}
