package state;

/**
 * What a list screen shows while its rows load (app.core.AsyncTask kind 8 shows it on a
 * {@link host.ListHost}). type (R8's enum ordinal + 1): 1 loaded, nothing to change; 2 the first
 * load, progress only; 3 a refresh, the pull-down spinner; 4 the rows in data (a List); 5 a network
 * failure; 6 any other failure.
 */
public final class LoadState {
    public static final int DONE = 1;
    public static final int LOADING = 2;
    public static final int REFRESHING = 3;
    public static final int LOADED = 4;
    public static final int NETWORK_ERROR = 5;
    public static final int ERROR = 6;

    public final int type;
    public final Object data;

    public LoadState(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
