/*
 * Holds several unrelated coroutine bodies in one SuspendLambda, and taskId picks which branch
 * invokeSuspend, create and invoke run. A caller goes through invoke(value, continuation). That
 * calls create, which builds a fresh instance carrying first and second and, in most branches,
 * stores value as receiver. invokeSuspend then runs the chosen branch straight through to a
 * return, with no suspension point. The branches start child blocks for a window and session,
 * register an animation callback, show retry snackbars for failed list updates, and hand crop or
 * image-load results to a CropImageView. Others copy a picked media file into the cache and
 * classify it, or render a list's load state into its views.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.material.snackbar.Snackbar;
import com.fenbevex.calreno.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import a1.SuspendTask;
import animation.AnimationCallback;
import cache.ListCache;
import cache.ListLoader;
import desktop.DesktopWindow;
import host.ItemCounter;
import host.ListHost;
import host.RetryListener;
import api.instance.InstanceInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lists.ListRepository;
import lists.ListRetryAction;
import lists.ListUpdate;
import session.UserSession;
import sheet.ListSheet;
import state.LoadState;
import upload.FileContext;
import upload.FileRequestScope;
import upload.MediaAttachment;
import upload.MediaSource;
import upload.MediaTooLargeException;
import upload.MediaType;
import upload.UnknownMediaException;
import upload.UnsupportedMediaException;
import util.MessageViewUtils;

public final class AsyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invokeSuspend, create and invoke; the constructors and create only
     * ever produce values 0 through 8, and 8 falls into each switch's default.
     */
    public final int taskId;
    /**
     * First captured argument; its expected type depends on taskId, and each branch casts it
     * without checking, so a mismatch surfaces as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Per-run input set by create from the invoke value (a scope, ListUpdate or LoadState), except
     * in branches 2 and 7, where it is copied from the creating instance.
     */
    public Object receiver;

    public AsyncTask(int taskId, Object first, Object second, Continuation continuation) {
        // Arity 2 matches the Function2 contract, the receiver value plus the continuation.
        super(2, continuation);
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.taskId) {
            case 0:
                {
                    i9.w_2.C(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    SliderViewModel sliderViewModel = (SliderViewModel) this.first;
                    DesktopWindow desktopWindow = sliderViewModel.window;
                    UserSession userSession = (UserSession) this.second;
                    // One GrowthNotice is built here and shared by the second and third child
                    // blocks, so both see the same instance.
                    GrowthNotice growthNotice = new GrowthNotice(1, desktopWindow, sliderViewModel);
                    // The three child blocks are each passed to rj.v_2.w with the same scope and
                    // the same extra arguments, in this order.
                    rj.v_2.w(coroutineScope, null, 4, new DelegatingCoroutine(desktopWindow, userSession, null, 0), 1);
                    rj.v_2.w(coroutineScope, null, 4, new SuspendBlock(sliderViewModel, desktopWindow, userSession, growthNotice, null, 0), 1);
                    rj.v_2.w(coroutineScope, null, 4, new SuspendTask(desktopWindow, userSession, growthNotice, null, 0), 1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    i9.w_2.C(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    DesktopWindow desktopWindow = (DesktopWindow) this.first;
                    UserSession userSession = (UserSession) this.second;
                    rj.v_2.w(coroutineScope, null, 4, new DelegatingCoroutine(desktopWindow, userSession, null, 1), 1);
                    rj.v_2.w(coroutineScope, null, 4, new DelegatingCoroutine(desktopWindow, userSession, null, 2), 1);
                    // Unlike branch 0, this branch returns the value of the last rj.v_2.w call
                    // instead of Unit, and invoke passes that value on.
                    return rj.v_2.w(coroutineScope, null, 4, new DelegatingCoroutine(userSession, desktopWindow, null), 1);
                }
            case 2:
                {
                    i9.w_2.C(result);
                    // The receiver must be an AnimatedImageDrawable, otherwise the cast throws;
                    // the two actions are only wrapped into the callback here, and this branch
                    // never calls them.
                    AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) ((Drawable) this.receiver);
                    gj.a_2 firstAction = (gj.a_2) this.first;
                    gj.a_2 secondAction = (gj.a_2) this.second;
                    animatedImageDrawable.registerAnimationCallback(new AnimationCallback(firstAction, secondAction));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ListRepository listRepository = (ListRepository) this.second;
                    FrameLayout root = (FrameLayout) ((ListSheet) this.first).root;
                    ListUpdate listUpdate = (ListUpdate) this.receiver;
                    i9.w_2.C(result);
                    // A result of 0 means the failed update was an add and 1 means a remove; each
                    // gets its own message and a ListRetryAction built with the same number as its
                    // mode.
                    int ordinal = z.g_2.d(listUpdate.action);
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Duration 0 is Snackbar.LENGTH_LONG; the retry action keeps the
                            // repository and the failed update so the same change can be sent
                            // again.
                            Snackbar make = Snackbar.make(root, R.string.failed_to_remove_from_list, 0);
                            make.setAction(R.string.action_retry, new ListRetryAction(listRepository, listUpdate, 1));
                            make.show();
                        } else {
                            // Any action value other than 0 or 1 ends the block with b3.e_2
                            // instead of showing a snackbar.
                            throw new b3.e_2();
                        }
                    } else {
                        Snackbar make2 = Snackbar.make(root, R.string.failed_to_add_to_list, 0);
                        make2.setAction(R.string.action_retry, new ListRetryAction(listRepository, listUpdate, 0));
                        make2.show();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    i9.w_2.C(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    UserSession userSession = (UserSession) this.second;
                    ListCache listCache = (ListCache) this.first;
                    rj.v_2.w(coroutineScope, null, 4, new ListLoader(userSession, listCache, null, 0), 1);
                    return rj.v_2.w(coroutineScope, null, 4, new ListLoader(userSession, listCache, null, 1), 1);
                }
            case 5:
                {
                    rb.a_2 cropResult = (rb.a_2) this.second;
                    i9.w_2.C(result);
                    CropImageView cropImageView;
                    // The result reaches the view only when rj.v_2.t reports true for the scope
                    // and the view held in j is still non-null. In every other case the result
                    // bitmap is recycled, because this branch hands it to nobody else.
                    if (rj.v_2.t((CoroutineScope) this.receiver)
                            && (cropImageView = (CropImageView) ((rb.b_2) this.first).j.get()) != null) {
                        cropImageView.onImageCroppingAsyncComplete$cropper_release(cropResult.toResult());
                    } else {
                        // The bitmap field can be null, hence the check before recycle.
                        Bitmap bitmap2 = cropResult.a;
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    rb.c_2 loadResult = (rb.c_2) this.second;
                    i9.w_2.C(result);
                    CropImageView cropImageView;
                    // Same rule as branch 5 with the test inverted: when rj.v_2.t is false or the
                    // view in m is gone, the loaded bitmap is recycled instead of delivered.
                    if (!rj.v_2.t((CoroutineScope) this.receiver)
                            || (cropImageView = (CropImageView) ((rb.d_2) this.first).m.get()) == null) {
                        Bitmap bitmap3 = loadResult.b;
                        if (bitmap3 != null) {
                            bitmap3.recycle();
                        }
                    } else {
                        cropImageView.onSetImageUriAsyncComplete$cropper_release(loadResult.toResult());
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    i9.w_2.C(result);
                    FileContext fileContext = ((FileRequestScope) this.receiver).fileContext;
                    Uri uri = ((MediaSource) this.first).uri;
                    InstanceInfo instanceInfo = (InstanceInfo) this.second;
                    Context context = fileContext.context;
                    ContentResolver resolver = fileContext.resolver;
                    // One limit, videoSizeLimit, guards both video and audio below; images are
                    // never checked against it.
                    int sizeLimit = instanceInfo.videoSizeLimit;
                    Object outcome;
                    try {
                        String type;
                        long size;
                        try {
                            // Only content and file URIs are read; any other scheme, and a file
                            // URI without a path, ends in UnsupportedMediaException.
                            String scheme = uri.getScheme();
                            if ("content".equals(scheme)) {
                                type = resolver.getType(uri);
                                // The temp file's suffix comes from the MIME type the resolver
                                // reports; with a null type the lookup is done for the string tmp
                                // instead.
                                String suffix = "." + MimeTypeMap.getSingleton()
                                        .getExtensionFromMimeType(type != null ? type : "tmp");
                                InputStream stream = resolver.openInputStream(uri);
                                qk.r_2 source = stream != null ? o4.e_2.C(stream) : null;
                                // When openInputStream returns null, size stays -1 and the
                                // original uri is kept, which later yields UnknownMediaException.
                                if (source == null) {
                                    size = -1L;
                                } else {
                                    // the source is closed on any failure while it is copied into the cache
                                    try {
                                        // The content is copied into a temp file in the cache
                                        // directory, so size and the final URI refer to that copy
                                        // rather than to the provider's stream.
                                        File file = File.createTempFile("randomTemp1", suffix, context.getCacheDir());
                                        qk.z_2 sink = new qk.z_2(o4.e_2.B(file.getAbsoluteFile()));
                                        try {
                                            sink.n0(source);
                                        } catch (Throwable writeError) {
                                            n2.c_2.l(sink, writeError);
                                            throw writeError;
                                        }
                                        sink.close();
                                        // uri is replaced by a FileProvider URI for the copy, and
                                        // the size is measured through that new URI; this replaced
                                        // uri is the one placed in the attachment.
                                        uri = FileProvider.getUriForFile(context,
                                                "com.fenbevex.calreno.fileprovider", file);
                                        size = MessageViewUtils.getFileSize(resolver, uri);
                                    } catch (Throwable copyError) {
                                        n2.c_2.l(source, copyError);
                                        throw copyError;
                                    }
                                }
                                n2.c_2.l(source, null);
                            } else if ("file".equals(scheme)) {
                                String path = uri.getPath();
                                if (path == null) {
                                    uri.toString();
                                    throw new UnsupportedMediaException();
                                }
                                File inputFile = new File(path);
                                // Unlike the content branch, the MIME type here comes from the
                                // file name's extension, which pj.i_2.G0 extracts with tmp as its
                                // third argument.
                                String extension = pj.i_2.G0(inputFile.getName(), '.', "tmp");
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                File file = File.createTempFile("randomTemp1", ".".concat(extension),
                                        context.getCacheDir());
                                FileInputStream stream = new FileInputStream(inputFile);
                                qk.r_2 source = new qk.r_2(stream, qk.i0_2.d);
                                try {
                                    qk.z_2 sink = new qk.z_2(o4.e_2.B(file.getAbsoluteFile()));
                                    try {
                                        sink.n0(source);
                                    } catch (Throwable writeError) {
                                        n2.c_2.l(sink, writeError);
                                        throw writeError;
                                    }
                                    sink.close();
                                } catch (Throwable copyError) {
                                    n2.c_2.l(source, copyError);
                                    throw copyError;
                                }
                                // On success the source is closed here; on a copy failure the
                                // catch above passes it to n2.c_2.l before rethrowing.
                                source.close();
                                uri = FileProvider.getUriForFile(context, "com.fenbevex.calreno.fileprovider", file);
                                size = MessageViewUtils.getFileSize(resolver, uri);
                            } else {
                                uri.toString();
                                throw new UnsupportedMediaException();
                            }
                        } catch (IOException e) {
                            throw new UnsupportedMediaException();
                        }
                        // The size test runs first, so a missing stream yields
                        // UnknownMediaException even when a type is known.
                        if (size == -1L) {
                            throw new UnknownMediaException();
                        }
                        if (type == null) {
                            throw new UnknownMediaException();
                        }
                        // kind is the part of type before the index pj.i_2.q0 returns for '/', so
                        // a type such as audio/ogg reaches the audio branch only when that index
                        // is 5.
                        String kind = type.substring(0, pj.i_2.q0(type, '/', 0, 6));
                        if (kind.equals("video")) {
                            // The test is strictly greater: with videoSizeLimit 40, size 40 passes
                            // and size 41 throws MediaTooLargeException(40), since the int limit
                            // widens to long.
                            if (size > sizeLimit) {
                                throw new MediaTooLargeException(sizeLimit);
                            }
                            outcome = new MediaAttachment(MediaType.VIDEO, uri, size);
                        } else if (kind.equals("image")) {
                            outcome = new MediaAttachment(MediaType.IMAGE, uri, size);
                        } else if (kind.equals("audio")) {
                            if (size > sizeLimit) {
                                throw new MediaTooLargeException(sizeLimit);
                            }
                            outcome = new MediaAttachment(MediaType.AUDIO, uri, size);
                        } else {
                            // A type whose prefix is none of video, image or audio, for example
                            // text, is reported as UnknownMediaException.
                            throw new UnknownMediaException();
                        }
                    } catch (Throwable e) {
                        outcome = new qi.h(e);
                    }
                    return new qi.i_2(outcome);
                }
            default:
                {
                    LoadState loadState = (LoadState) this.receiver;
                    i9.w_2.C(result);
                    ListHost listHost = (ListHost) this.first;
                    androidx.recyclerview.widget.ListAdapter itemCounter = (ItemCounter) this.second;
                    // Only types 1 to 6 are handled; any other type runs throw null, which raises
                    // a NullPointerException.
                    switch (loadState.type) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            {
                                int ordinal = z.g_2.d(loadState.type);
                                // Result 0 clears the refresh spinner, progress bar and message
                                // view but leaves the recycler view's visibility unchanged.
                                if (ordinal == 0) {
                                    listHost.binding().swipeRefreshLayout.setRefreshing(false);
                                    listHost.binding().progressBar.hide();
                                    MessageViewUtils.hide(listHost.binding().messageView);
                                } else if (ordinal == 1) {
                                    MessageViewUtils.hide(listHost.binding().recyclerView);
                                    MessageViewUtils.hide(listHost.binding().messageView);
                                    listHost.binding().progressBar.show();
                                } else if (ordinal == 2) {
                                    listHost.binding().swipeRefreshLayout.setRefreshing(true);
                                } else if (ordinal == 3) {
                                    // Result 3 needs data to be a non-null List; it is submitted
                                    // to the adapter before the emptiness check.
                                    Object data = loadState.data;
                                    listHost.binding().swipeRefreshLayout.setRefreshing(false);
                                    listHost.binding().progressBar.hide();
                                    MessageViewUtils.hide(listHost.binding().messageView);
                                    itemCounter.submitList((List) data);
                                    // An empty list hides the recycler view and shows the
                                    // empty-state message; setVisibility(0) is View.VISIBLE.
                                    if (((List) data).isEmpty()) {
                                        MessageViewUtils.hide(listHost.binding().recyclerView);
                                        listHost.binding().messageView.setVisibility(0);
                                        listHost.binding().messageView.setup(R.drawable.elephant_friend_empty,
                                                R.string.message_empty, null);
                                    } else {
                                        listHost.binding().recyclerView.setVisibility(0);
                                        MessageViewUtils.hide(listHost.binding().messageView);
                                    }
                                    listHost.binding().progressBar.hide();
                                } else if (ordinal == 4) {
                                    MessageViewUtils.hide(listHost.binding().recyclerView);
                                    listHost.binding().messageView.setVisibility(0);
                                    listHost.binding().progressBar.hide();
                                    listHost.binding().swipeRefreshLayout.setRefreshing(false);
                                    listHost.binding().messageView.setup(R.drawable.errorphant_offline,
                                            R.string.error_network, new RetryListener(listHost, 1));
                                } else if (ordinal == 5) {
                                    MessageViewUtils.hide(listHost.binding().recyclerView);
                                    listHost.binding().messageView.setVisibility(0);
                                    listHost.binding().progressBar.hide();
                                    listHost.binding().swipeRefreshLayout.setRefreshing(false);
                                    listHost.binding().messageView.setup(R.drawable.errorphant_error,
                                            R.string.error_generic, new RetryListener(listHost, 0));
                                } else {
                                    // A result outside 0 to 5 ends the block with b3.e_2.
                                    throw new b3.e_2();
                                }
                                return Unit.INSTANCE;
                            }
                        default:
                            throw null;
                    }
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                AsyncTask asyncTask = new AsyncTask(0, (SliderViewModel) this.first, (UserSession) this.second, continuation);
                asyncTask.receiver = value;
                return asyncTask;
            case 1:
                AsyncTask asyncTask2 = new AsyncTask(1, (DesktopWindow) this.first, (UserSession) this.second, continuation);
                asyncTask2.receiver = value;
                return asyncTask2;
            case 2:
                // Here the new instance keeps this instance's receiver, and the value passed in is
                // not stored.
                return new AsyncTask((Drawable) this.receiver, (gj.a_2) this.first, (gj.a_2) this.second, continuation, 2);
            case 3:
                AsyncTask asyncTask3 = new AsyncTask(3, (ListSheet) this.first, (ListRepository) this.second, continuation);
                asyncTask3.receiver = value;
                return asyncTask3;
            case 4:
                // The three-argument constructor fixes taskId at 4 and stores the session in
                // second and the cache in first, matching what branch 4 reads.
                AsyncTask asyncTask4 = new AsyncTask((UserSession) this.second, (ListCache) this.first, continuation);
                asyncTask4.receiver = value;
                return asyncTask4;
            case 5:
                AsyncTask asyncTask5 = new AsyncTask(5, (rb.b_2) this.first, (rb.a_2) this.second, continuation);
                asyncTask5.receiver = value;
                return asyncTask5;
            case 6:
                AsyncTask asyncTask6 = new AsyncTask(6, (rb.d_2) this.first, (rb.c_2) this.second, continuation);
                asyncTask6.receiver = value;
                return asyncTask6;
            case 7:
                // Like branch 2, this copies the FileRequestScope held in this.receiver and
                // ignores value.
                return new AsyncTask((FileRequestScope) this.receiver, (MediaSource) this.first,
                        (InstanceInfo) this.second, continuation, 7);
            default:
                // The default case creates taskId 8, which invokeSuspend also handles in its
                // default branch, so the copy keeps the same behaviour.
                AsyncTask asyncTask7 = new AsyncTask(8, (ListHost) this.first, (ItemCounter) this.second, continuation);
                asyncTask7.receiver = value;
                return asyncTask7;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.taskId) {
            case 0:
                AsyncTask asyncTask = (AsyncTask) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                asyncTask.invokeSuspend(unit);
                return unit;
            case 1:
                // Branches 1, 4 and 7 return invokeSuspend's result; all the other branches return
                // Unit whatever their body returned.
                return ((AsyncTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                AsyncTask asyncTask2 = (AsyncTask) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                asyncTask2.invokeSuspend(unit2);
                return unit2;
            case 3:
                AsyncTask asyncTask3 = (AsyncTask) create((ListUpdate) value, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                asyncTask3.invokeSuspend(unit3);
                return unit3;
            case 4:
                return ((AsyncTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                AsyncTask asyncTask4 = (AsyncTask) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                asyncTask4.invokeSuspend(unit4);
                return unit4;
            case 6:
                AsyncTask asyncTask5 = (AsyncTask) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                asyncTask5.invokeSuspend(unit5);
                return unit5;
            case 7:
                return ((AsyncTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                AsyncTask asyncTask6 = (AsyncTask) create((LoadState) value, (Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                asyncTask6.invokeSuspend(unit6);
                return unit6;
        }
    }

    /**
     * Used when the receiver is known at creation, as in branches 2 and 7; taskId comes last here,
     * unlike the four-argument constructor.
     */
    public AsyncTask(Object receiver, Object first, Object second, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves receiver null; create sets it right after construction.
     */
    public AsyncTask(UserSession userSession, ListCache listCache, Continuation continuation) {
        super(2, continuation);
        this.taskId = 4;
        this.second = userSession;
        this.first = listCache;
    }
}
