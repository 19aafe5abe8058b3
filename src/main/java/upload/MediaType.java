package upload;

/** The kind of a picked file, as the pick's size check (app.core.AsyncTask kind 7) sorts it. */
public enum MediaType {
    IMAGE,
    VIDEO,
    AUDIO
}
