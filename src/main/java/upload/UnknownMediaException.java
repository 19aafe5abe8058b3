package upload;

/** A picked file whose size or type is unknown, or whose type is no image, video or audio (AsyncTask kind 7). */
public final class UnknownMediaException extends Exception {
}
