package upload;

/** A picked file that can't be read: a scheme other than content or file, no path, or a failed copy (AsyncTask kind 7). */
public final class UnsupportedMediaException extends Exception {
}
