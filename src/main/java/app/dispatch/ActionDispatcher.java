/*
 * Packs many small callbacks into one object: a kind number plus two untyped references, target
 * and payload, that each method casts to the types it expects. The largest path, method a, takes a
 * batch of flagged player events and updates per-session state under the session manager's lock.
 * It then reports DRM type, errors, track formats, network type and playback state. b fills the
 * pending p, q and r fields with formats that a later reports. The other methods are short
 * adapters for a format filter, a tab, a future, renderers, preferences and window insets. Only
 * attachCompleter, f and h branch on kind, so each instance must be built with the kind and
 * argument types its callback expects, or a cast fails at run time.
 */
package app.dispatch;

import app.core.d1_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.Spatializer;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import b6.e0_2;
import b6.g0_2;
import b6.h0_2;
import b6.m;
import b6.n0_2;
import b6.n_2;
import b6.r0_2;
import b6.x0_2;
import b6.y0_2;

import b8.q_2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.fenbevex.calreno.MainActivity;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.preference.AccountPreferencesFragment;
import com.fenbevex.calreno.components.preference.PreferencesFragment;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import db.AccountEntity;

import app.state.f_2;
import app.state.i0_2;
import app.state.k_2;
import app.state.l;
import app.state.r_2;

import g6.o_2;
import g6.x_2;

import j6.z_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import k6.e_2;
import k6.g_2;
import k6.j_2;

import l6.j0_2;
import l6.l0_2;
import l6.s_2;

import app.media.ViewMediaFragment;

import p6.u_2;

import qd.h;

import rj.v_2;

import com.fenbevex.calreno.TabData;

import util.MessageViewUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import xd.d_2;

import yd.a0_2;

import app.support.p_2;
import app.support.q0_2;
import app.support.r1_2;
import app.support.u1_2;

/**
 * One class answers several callback interfaces, and the method that runs depends on the interface
 * the caller holds it through; methods that do not switch on kind read only target and payload.
 */
public final class ActionDispatcher
        implements
        p_2,
        q_2,
        CallbackToFutureAdapter.Resolver,
        h,
        l,
        k_2,
        f_2,
        d_2
{
    /**
     * Chooses the branch in attachCompleter (4, 5, else), f (2, else) and h (1, else); a value
     * with no case, such as the 14 set by the drawer constructor, takes the default branch.
     */
    public final int kind;
    /**
     * First context reference; its type depends on kind and method, for example an Executor in
     * attachCompleter or a Context in createRenderers.
     */
    public final Object target;
    /**
     * Second context reference, cast alongside target; for kind 4 it holds the block run in the
     * coroutine.
     */
    public final Object payload;

    /**
     * Stores the three values as given with no checks, so a wrong pairing only shows up as a
     * ClassCastException when the callback fires.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Handles one batch of flagged events: target supplies the stored event times, payload is the
     * player, and the listener argument receives the metric updates. Session bookkeeping runs
     * first for every flag, then the per-batch reports follow in a fixed order, all stamped from a
     * single clock reading.
     */
    @Override
    public void a(Object listener, n_2 events) {
        e_2 analyticsCollector = (e_2) target;
        n0_2 player = (n0_2) payload;
        j_2 metricsListener = (j_2) listener;
        // Collects the stored time for each flagged event into a new array keyed by event id;
        // getClass() throws a NullPointerException if the collector holds no time for a flag, so
        // every flagged event must have one.
        SparseArray allEventTimes = analyticsCollector.m;
        SparseArray eventTimes = new SparseArray<>(events.a.size());
        for (int index = 0; index < events.a.size(); index++) {
            SparseBooleanArray flags = events.a;
            com.bumptech.glide.e_2.n(index, flags.size());
            int event = flags.keyAt(index);
            k6.a_2 eventTime = (k6.a_2) allEventTimes.get(event);
            eventTime.getClass();
            eventTimes.append(event, eventTime);
        }
        metricsListener.getClass();
        // An empty flag set skips all session work and every report below.
        if (events.a.size() != 0) {
            for (int index = 0; index < events.a.size(); index++) {
                SparseBooleanArray flags = events.a;
                com.bumptech.glide.e_2.n(index, flags.size());
                int event = flags.keyAt(index);
                k6.a_2 eventTime = (k6.a_2) eventTimes.get(event);
                eventTime.getClass();
                // For event 0 the manager's stored r0_2 is swapped for the event's one, and each
                // session is tested against the old and new values. It stays only when b(previous,
                // new) is true and a(eventTime) is false; otherwise it is removed, the current
                // session is first handed to a, and sessions with e set are reported through d.
                if (event == 0) {
                    g_2 sessionManager = metricsListener.c;
                    // The session map and current id change under the manager's own lock, the same
                    // lock taken for event 1028 below.
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        r0_2 previousTimeline = sessionManager.e;
                        sessionManager.e = eventTime.b;
                        // Removal goes through the iterator so the map can shrink while it is
                        // being walked.
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            k6.f_2 session = (k6.f_2) iterator.next();
                            if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.a.equals(sessionManager.f)) {
                                sessionManager.a(session);
                            }
                            if (session.e) {
                                sessionManager.d.d(eventTime, session.a);
                            }
                        }
                        // Called once after the sweep, with the map already pruned.
                        sessionManager.d(eventTime);
                    }
                } else if (event == 11) {
                    g_2 sessionManager = metricsListener.c;
                    int reason = metricsListener.l;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        boolean isDefaultReason = reason == 0;
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            k6.f_2 session = (k6.f_2) iterator.next();
                            if (session.a(eventTime)) {
                                iterator.remove();
                                boolean equals = session.a.equals(sessionManager.f);
                                if (equals) {
                                    sessionManager.a(session);
                                }
                                if (session.e) {
                                    if (isDefaultReason && equals) {
                                        boolean sessionFlag = session.f;
                                    }
                                    sessionManager.d.d(eventTime, session.a);
                                }
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else {
                    // Every other event id only passes its time to the manager's e.
                    metricsListener.c.e(eventTime);
                }
            }
            // One clock reading serves every event built in this call, and each timestamp is this
            // value minus the listener's e.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // When event 0 is flagged and a metrics builder exists, c gets the event's r0_2 and
            // its media period id.
            if (events.a.get(0)) {
                k6.a_2 eventTime = (k6.a_2) eventTimes.get(0);
                eventTime.getClass();
                if (metricsListener.k != null) {
                    metricsListener.c(eventTime.b, eventTime.d);
                }
            }
            // Event 2 with a builder present: walk the player's track groups for the first
            // selected track (e[track] true) whose format carries a non-null r. The labelled break
            // leaves both loops at once, and drmInitData stays null if no such track exists.
            if (events.a.get(2) && metricsListener.k != null) {
                a0_2 groups = ((z_2) player).G().a.listIterator(0);
                m drmInitData;
                search: while (true) {
                    if (!groups.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    x0_2 group = (x0_2) groups.next();
                    for (int track = 0; track < group.a; track++) {
                        if (group.e[track]) {
                            drmInitData = group.b.d[track].r;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metricsListener.k;
                    // First known scheme decides the DRM type, otherwise 1
                    int drmType = 1;
                    // Schemes are checked in stored order and the first match ends the loop; for
                    // example, if scheme 0 matches none of the three constants and scheme 1 equals
                    // b6.g_2.e, drmType becomes 2.
                    for (int scheme = 0; scheme < drmInitData.l_2; scheme++) {
                        UUID uuid = drmInitData.i[scheme].j;
                        if (uuid.equals(b6.g_2.d)) {
                            drmType = 3;
                            break;
                        }
                        if (uuid.equals(b6.g_2.e)) {
                            drmType = 2;
                            break;
                        }
                        if (uuid.equals(b6.g_2.c)) {
                            drmType = 6;
                            break;
                        }
                    }
                    c3.a_2.p(builder, drmType);
                }
            }
            // Event 1011 only bumps the listener's counter A.
            if (events.a.get(1011)) {
                metricsListener.A++;
            }
            // A pending error in o is turned into a code and subcode pair, sent, then cleared, so
            // a later batch does not report it again.
            h0_2 error = metricsListener.o;
            if (error != null) {
                int errorCode = error.i;
                Context context = metricsListener.a;
                boolean isManifest = metricsListener.w == 4;
                e0_2 errorInfo;
                // Code 1001 is decided before the cause is read, so such an error needs no cause;
                // on every other path a null cause throws at getClass().
                if (errorCode == 1001) {
                    errorInfo = new e0_2(20, 0);
                } else {
                    boolean isRendererError;
                    int rendererReason;
                    // Only j6.j_2 errors carry the k and o fields; any other error counts as not a
                    // renderer error, with reason 0.
                    if (error instanceof j6.j_2) {
                        j6.j_2 playbackError = (j6.j_2) error;
                        isRendererError = playbackError.k == 1;
                        rendererReason = playbackError.o;
                    } else {
                        isRendererError = false;
                        rendererReason = 0;
                    }
                    Throwable cause = error.getCause();
                    cause.getClass();
                    // Within the IOException branch the tests run in order and the first match
                    // wins, so a cause that fits two checks gets the earlier code.
                    if (cause instanceof IOException) {
                        if (cause instanceof g6.q_2) {
                            // The subcode copies the exception's own l field.
                            errorInfo = new e0_2(5, ((g6.q_2) cause).l);
                        } else if (cause instanceof g6.p_2 || cause instanceof g0_2) {
                            // Both types share one code pair: w equal to 4 picks 10, anything else
                            // picks 11.
                            errorInfo = new e0_2(isManifest ? 10 : 11, 0);
                        } else if (cause instanceof o_2 || cause instanceof x_2) {
                            // When r_2 reports 1 the code is 3 whatever the inner cause. Otherwise
                            // the inner cause decides: a SocketTimeoutException gives 7, and an
                            // o_2 whose k is 1 gives 4 when the inner cause is neither an
                            // UnknownHostException nor a timeout.
                            if (r_2.a(context).b() != 1) {
                                Throwable innerCause = cause.getCause();
                                if (innerCause instanceof UnknownHostException) {
                                    errorInfo = new e0_2(6, 0);
                                } else if (innerCause instanceof SocketTimeoutException) {
                                    errorInfo = new e0_2(7, 0);
                                } else if (!(cause instanceof o_2) || ((o_2) cause).k != 1) {
                                    errorInfo = new e0_2(8, 0);
                                } else {
                                    errorInfo = new e0_2(4, 0);
                                }
                            } else {
                                errorInfo = new e0_2(3, 0);
                            }
                        } else if (errorCode == 1002) {
                            errorInfo = new e0_2(21, 0);
                        } else if (cause instanceof m6.b_2) {
                            // The DRM wrapper's inner cause must be non-null; its type picks the
                            // code, and a MediaDrmStateException also keeps its parsed diagnostic
                            // value as the subcode.
                            Throwable drmCause = cause.getCause();
                            drmCause.getClass();
                            if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                int diagnosticCode = i0_2.o(((MediaDrm.MediaDrmStateException) drmCause)
                                        .getDiagnosticInfo());
                                int drmErrorCode;
                                // i0_2.n maps the diagnostic value onto the cases 6002 to 6005,
                                // and any other result falls to 27; for example a value mapped to
                                // 6004 yields code 25 with the parsed diagnostic as subcode.
                                switch (i0_2.n(diagnosticCode)) {
                                    case 6002:
                                        drmErrorCode = 24;
                                        break;
                                    case 6003:
                                        drmErrorCode = 28;
                                        break;
                                    case 6004:
                                        drmErrorCode = 25;
                                        break;
                                    case 6005:
                                        drmErrorCode = 26;
                                        break;
                                    default:
                                        drmErrorCode = 27;
                                        break;
                                }
                                errorInfo = new e0_2(drmErrorCode, diagnosticCode);
                            } else if (drmCause instanceof MediaDrmResetException) {
                                errorInfo = new e0_2(27, 0);
                            } else if (drmCause instanceof NotProvisionedException) {
                                errorInfo = new e0_2(24, 0);
                            } else if (drmCause instanceof DeniedByServerException) {
                                errorInfo = new e0_2(29, 0);
                            } else if (drmCause instanceof m6.i_2) {
                                errorInfo = new e0_2(23, 0);
                            } else if (drmCause instanceof m6.a_2) {
                                errorInfo = new e0_2(28, 0);
                            } else {
                                errorInfo = new e0_2(30, 0);
                            }
                        } else if (cause instanceof g6.l && cause.getCause() instanceof FileNotFoundException) {
                            Throwable fileCause = cause.getCause();
                            fileCause.getClass();
                            Throwable errnoCause = fileCause.getCause();
                            if (errnoCause instanceof ErrnoException
                                    && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                errorInfo = new e0_2(32, 0);
                            } else {
                                errorInfo = new e0_2(31, 0);
                            }
                        } else {
                            errorInfo = new e0_2(9, 0);
                        }
                    } else if (isRendererError && (rendererReason == 0 || rendererReason == 1)) {
                        errorInfo = new e0_2(35, 0);
                    } else if (isRendererError && rendererReason == 3) {
                        errorInfo = new e0_2(15, 0);
                    } else if (isRendererError && rendererReason == 2) {
                        errorInfo = new e0_2(23, 0);
                    } else if (cause instanceof n6.m) {
                        errorInfo = new e0_2(13, i0_2.o(((n6.m) cause).l));
                    } else if (cause instanceof n6.k_2) {
                        errorInfo = new e0_2(14, ((n6.k_2) cause).i);
                    } else if (cause instanceof OutOfMemoryError) {
                        errorInfo = new e0_2(14, 0);
                    } else if (cause instanceof l6.q_2) {
                        errorInfo = new e0_2(17, 0);
                    } else if (cause instanceof s_2) {
                        errorInfo = new e0_2(18, ((s_2) cause).i);
                    } else if (cause instanceof MediaCodec.CryptoException) {
                        int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                        int drmErrorCode;
                        switch (i0_2.n(cryptoErrorCode)) {
                            case 6002:
                                drmErrorCode = 24;
                                break;
                            case 6003:
                                drmErrorCode = 28;
                                break;
                            case 6004:
                                drmErrorCode = 25;
                                break;
                            case 6005:
                                drmErrorCode = 26;
                                break;
                            default:
                                drmErrorCode = 27;
                                break;
                        }
                        errorInfo = new e0_2(drmErrorCode, cryptoErrorCode);
                    } else {
                        errorInfo = new e0_2(22, 0);
                    }
                }
                // The event is sent through the listener's executor b rather than inline; B is
                // set, as it is on a state change, and o is cleared so the error goes out once.
                PlaybackErrorEvent errorEvent = k6.h.c().setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.e)
                        .setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(error).build();
                metricsListener.b.execute(new c.d_2(14, metricsListener, errorEvent));
                metricsListener.B = true;
                metricsListener.o = null;
            }
            // When the new tracks contain any of the types 2, 1 or 3, each of those types now
            // missing has its remembered format cleared and a null format reported; if none of the
            // three is present nothing is cleared.
            if (events.a.get(2)) {
                y0_2 tracks = ((z_2) player).G();
                boolean hasVideo = tracks.a(2);
                boolean hasAudio = tracks.a(1);
                boolean hasText = tracks.a(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Objects.equals(metricsListener.s, null)) {
                        metricsListener.s = null;
                        metricsListener.e(1, elapsedRealtime, null);
                    }
                    if (!hasAudio && !Objects.equals(metricsListener.t, null)) {
                        metricsListener.t = null;
                        metricsListener.e(0, elapsedRealtime, null);
                    }
                    if (!hasText && !Objects.equals(metricsListener.u, null)) {
                        metricsListener.u = null;
                        metricsListener.e(2, elapsedRealtime, null);
                    }
                }
            }
            // Pending formats from b are reported here once a(...) accepts them. The video one
            // also waits until its v is not -1, so a pending format with v of -1 stays in p for a
            // later batch; audio and text are cleared once accepted, whether or not they changed.
            if (metricsListener.a(metricsListener.p)) {
                b6.p_2 format = (b6.p_2) metricsListener.p.i;
                if (format.v != -1) {
                    if (!Objects.equals(metricsListener.s, format)) {
                        metricsListener.s = format;
                        metricsListener.e(1, elapsedRealtime, format);
                    }
                    metricsListener.p = null;
                }
            }
            if (metricsListener.a(metricsListener.q)) {
                b6.p_2 format = (b6.p_2) metricsListener.q.i;
                if (!Objects.equals(metricsListener.t, format)) {
                    metricsListener.t = format;
                    metricsListener.e(0, elapsedRealtime, format);
                }
                metricsListener.q = null;
            }
            if (metricsListener.a(metricsListener.r)) {
                b6.p_2 format = (b6.p_2) metricsListener.r.i;
                if (!Objects.equals(metricsListener.u, format)) {
                    metricsListener.u = format;
                    metricsListener.e(2, elapsedRealtime, format);
                }
                metricsListener.r = null;
            }
            // Maps r_2's value to the reported network type, for example 7 becomes 3 and 1 becomes
            // 9, while 6, 8 and any unlisted value fall to 1. An event is sent only when the
            // result differs from the last one kept in n.
            int networkType;
            switch (r_2.a(metricsListener.a).b()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            if (networkType != metricsListener.n) {
                metricsListener.n = networkType;
                NetworkEvent networkEvent = k6.h.b().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.e).build();
                metricsListener.b.execute(new c.d_2(13, metricsListener, networkEvent));
            }
            // The flag v survives only while the player's K() is 2; x is cleared when w0.f is
            // null, set on event 10, and otherwise kept from earlier batches.
            z_2 exoPlayer = (z_2) player;
            if (exoPlayer.K() != 2) {
                metricsListener.v = false;
            }
            exoPlayer.g0();
            if (exoPlayer.w0.f == null) {
                metricsListener.x = false;
            } else if (events.a.get(10)) {
                metricsListener.x = true;
            }
            int playbackState = exoPlayer.K();
            // Maps the player's state to the reported playback state
            int state;
            // The checks run in priority order, so v beats x and both beat the player's own state.
            // Example: K() is 2 and m was 12, so state is 2; with m at 3 instead, J() true and L()
            // 0, state is 6.
            if (metricsListener.v) {
                state = 5;
            } else if (metricsListener.x) {
                state = 13;
            } else if (playbackState == 4) {
                state = 11;
            } else if (playbackState == 2) {
                int lastState = metricsListener.m;
                if (lastState == 0 || lastState == 2 || lastState == 12) {
                    state = 2;
                } else if (!exoPlayer.J()) {
                    state = 7;
                } else if (exoPlayer.L() == 0) {
                    state = 6;
                } else {
                    state = 10;
                }
            } else if (playbackState == 3) {
                if (!exoPlayer.J()) {
                    state = 4;
                } else if (exoPlayer.L() != 0) {
                    state = 9;
                } else {
                    state = 3;
                }
            } else if (playbackState == 1 && metricsListener.m != 0) {
                state = 12;
            } else {
                state = metricsListener.m;
            }
            // Only a change of state is sent, and B is set just as it is for an error.
            if (metricsListener.m != state) {
                metricsListener.m = state;
                metricsListener.B = true;
                PlaybackStateEvent stateEvent = c3.a_2.h().setState(metricsListener.m)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.e).build();
                metricsListener.b.execute(new c.d_2(16, metricsListener, stateEvent));
            }
            // Event 1028 ends every session: the current one is first handed to a, then all are
            // removed and those with e set are reported, here only when d is non-null.
            if (events.a.get(1028)) {
                g_2 sessionManager = metricsListener.c;
                k6.a_2 eventTime = (k6.a_2) eventTimes.get(1028);
                eventTime.getClass();
                synchronized (sessionManager) {
                    String currentSessionId = sessionManager.f;
                    if (currentSessionId != null) {
                        k6.f_2 currentSession = (k6.f_2) sessionManager.c.get(currentSessionId);
                        currentSession.getClass();
                        sessionManager.a(currentSession);
                    }
                    Iterator iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        k6.f_2 session = (k6.f_2) iterator.next();
                        iterator.remove();
                        if (session.e) {
                            j_2 sessionListener = sessionManager.d;
                            if (sessionListener != null) {
                                sessionListener.d(eventTime, session.a);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the dispatcher's a and b plus the load data held in payload to F on the argument;
     * nothing else is done.
     */
    @Override
    public void accept(Object obj) {
        m6.d_2 eventDispatcher = (m6.d_2) target;
        p6.m loadData = (p6.m) payload;
        ((u_2) obj).F(eventDispatcher.a, eventDispatcher.b, loadData);
    }

    /**
     * Decides whether a format passes. It returns true unless B is set, j is not TRUE and the
     * format has more than two channels, so a count of -1 also passes. Such a format then passes
     * if it has one of the four listed MIME types and the SDK is below 32 or there is no active
     * wrapper. Otherwise it passes only if the platform spatializer is available, enabled and able
     * to spatialize it. For example a 6-channel audio/ac3 format on SDK 31 passes, while a
     * 6-channel format of another MIME type on SDK 31 fails.
     */
    @Override
    public boolean apply(Object obj) {
        r6.o_2 trackSelector = (r6.o_2) target;
        r6.i_2 parameters = (r6.i_2) payload;
        b6.p_2 format = (b6.p_2) obj;
        trackSelector.getClass();
        if (parameters.B) {
            Boolean override = trackSelector.j;
            if (override == null || !override) {
                int channelCount = format.F;
                String mimeType = format.n;
                if (channelCount != -1 && channelCount > 2) {
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                // On SDK 32 and up with an active wrapper these types fall through
                                // to the spatializer test instead of passing at once.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    c6.c_2 spatializerWrapper = trackSelector.h;
                                    if (spatializerWrapper != null && spatializerWrapper.j) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 32) {
                        c6.c_2 spatializerWrapper = trackSelector.h;
                        if (spatializerWrapper != null && spatializerWrapper.j) {
                            Spatializer spatializer = (Spatializer) spatializerWrapper.k;
                            spatializer.getClass();
                            if (spatializer.isAvailable()) {
                                Spatializer currentSpatializer = (Spatializer) trackSelector.h.k;
                                currentSpatializer.getClass();
                                if (currentSpatializer.isEnabled()) {
                                    c6.c_2 enabledWrapper = trackSelector.h;
                                    b6.d_2 audioAttributes = trackSelector.i;
                                    enabledWrapper.getClass();
                                    int channels = format.F;
                                    // Channel counts are adjusted before the mask is built:
                                    // eac3-joc with 16 becomes 12, an unknown iamf count becomes
                                    // 6, and ac4 with 18 or 21 becomes 24.
                                    if (Objects.equals(mimeType, "audio/eac3-joc")) {
                                        if (channels == 16) {
                                            channels = 12;
                                        }
                                    } else if (Objects.equals(mimeType, "audio/iamf")) {
                                        if (channels == -1) {
                                            channels = 6;
                                        }
                                    } else if (Objects.equals(mimeType, "audio/ac4") && (channels == 18 || channels == 21)) {
                                        channels = 24;
                                    }
                                    int channelMask = i0_2.l(channels);
                                    boolean canBeSpatialized;
                                    // A zero mask from i0_2.l counts as not spatializable.
                                    // Otherwise a PCM format with encoding 2, which is
                                    // AudioFormat.ENCODING_PCM_16BIT, is built with that mask and
                                    // the sample rate when known, then tested against the
                                    // selector's audio attributes.
                                    if (channelMask == 0) {
                                        canBeSpatialized = false;
                                    } else {
                                        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2)
                                                .setChannelMask(channelMask);
                                        int sampleRate = format.G;
                                        if (sampleRate != -1) {
                                            builder.setSampleRate(sampleRate);
                                        }
                                        Spatializer enabledSpatializer = (Spatializer) enabledWrapper.k;
                                        enabledSpatializer.getClass();
                                        canBeSpatialized = enabledSpatializer.canBeSpatialized(audioAttributes.a(), builder.build());
                                    }
                                    if (canBeSpatialized) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    // Reached by any multichannel format that was not accepted above.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Records a load's format as pending for the listener, tagged with the session id the manager
     * gives the event's media period, and a(...) reports it later. Nothing is stored when the
     * event has no media period.
     */
    @Override
    public void b(Object obj) {
        k6.a_2 eventTime = (k6.a_2) target;
        p6.m loadData = (p6.m) payload;
        j_2 metricsListener = (j_2) obj;
        metricsListener.getClass();
        p6.p_2 mediaPeriodId = eventTime.d;
        if (mediaPeriodId != null) {
            b6.p_2 format = loadData.b;
            format.getClass();
            g_2 sessionManager = metricsListener.c;
            r0_2 timeline = eventTime.b;
            mediaPeriodId.getClass();
            String sessionId = sessionManager.c(timeline, mediaPeriodId);
            gb.c_2 pendingFormat = new gb.c_2(format, sessionId);
            // Types 0 and 2 go to p, 1 to q and 3 to r, and any other type is dropped; a newer
            // load replaces an earlier one that was not yet reported.
            int trackType = loadData.a;
            if (trackType != 0) {
                if (trackType == 1) {
                    metricsListener.q = pendingFormat;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    metricsListener.r = pendingFormat;
                    return;
                }
            }
            metricsListener.p = pendingFormat;
        }
    }

    /**
     * Sets up the tab at position from the TabData list in payload, reading icon and title from
     * the same entry, so the list must hold at least position + 1 entries.
     */
    @Override
    public void c(TabLayout.Tab tab, int position) {
        MainActivity mainActivity = (MainActivity) target;
        List tabs = (List) payload;
        // Forces class initialization of MainActivity
        int classInit = MainActivity.$r8$clinit;
        tab.setIcon(nj.m.w(mainActivity, ((TabData) tabs.get(position)).icon));
        tab.setText((CharSequence) ((TabData) tabs.get(position)).title.b(mainActivity));
        // Only the tab whose id equals "Direct" gets a badge. It is shown when the active
        // account's flag is set and tinted with the toolbar's colorPrimary, and the tab is stored
        // on the activity as directMessagesTab; activeAccount must be non-null here.
        if (hj.k_2.a(((TabData) tabs.get(position)).id, "Direct")) {
            BadgeDrawable badge = tab.getOrCreateBadge();
            AccountEntity accountEntity = mainActivity.activeAccount;
            boolean showBadge = accountEntity.hasDirectMessageBadge;
            badge.setVisible(showBadge);
            int color = a.a_2.z(mainActivity.getBinding().toolbar, R.attr.colorPrimary);
            badge.setBackgroundColor(color);
            mainActivity.directMessagesTab = tab;
        }
    }

    /**
     * Bridges a block to the future that owns the completer, and the returned object serves as the
     * adapter's debug label. Each case first registers a cancellation listener, skipped when
     * completer is null, then starts the work.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 4:
                {
                    kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) target;
                    xi.i_2 block = (xi.i_2) payload;
                    // The Job taken from the coroutine context is wrapped in the cancellation
                    // listener. The launch runs d1_2 with the block and the completer, in a scope
                    // built from that same context.
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(rj.r_2.j);
                    androidx.lifecycle.e0_2 cancelJob = new androidx.lifecycle.e0_2(10, job);
                    CallbackToFutureAdapter.Completer future = completer;
                    if (future != null) {
                        future.addCancellationListener(cancelJob, h9.k_2.INSTANCE);
                    }
                    return v_2.w(v_2.a(coroutineContext), null, 1, new d1_2((gj.e_2) block, completer, null), 1);
                }
            case 5:
                {
                    Executor executor = (Executor) target;
                    ki.c_2 block = (ki.c_2) payload;
                    // One AtomicBoolean is shared by the cancellation listener and the task run on
                    // the executor.
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    h9.n_2 cancelListener = new h9.n_2(cancelled, 0);
                    CallbackToFutureAdapter.Completer future = completer;
                    if (future != null) {
                        future.addCancellationListener(cancelListener, h9.k_2.INSTANCE);
                    }
                    executor.execute(new eg.b_2(cancelled, completer, block, 1));
                    return "setForegroundAsync";
                }
            default:
                {
                    // Follows the kind 5 pattern with a gj.a_2 block and other variant numbers,
                    // and returns qi.m.a as its label.
                    Executor executor = (Executor) target;
                    gj.a_2 block = (gj.a_2) payload;
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    h9.n_2 cancelListener = new h9.n_2(cancelled, 1);
                    CallbackToFutureAdapter.Completer future = completer;
                    if (future != null) {
                        future.addCancellationListener(cancelListener, h9.k_2.INSTANCE);
                    }
                    executor.execute(new eg.b_2(cancelled, completer, block, 2));
                    return qi.m.a;
                }
        }
    }

    /**
     * Builds the renderer array in a fixed order: video, audio, text, metadata. handler must not
     * be null, since its Looper is read for the last two.
     */
    public j6.a_2[] createRenderers(Handler handler, j6.u_2 videoListener, j6.u_2 audioListener, j6.u_2 textOutput, j6.u_2 metadataOutput) {
        Context context = (Context) target;
        j0_2 audioSink = (j0_2) payload;
        u6.i_2 videoRendererBuilder = new u6.i_2(context);
        videoRendererBuilder.d = 5000L;
        videoRendererBuilder.e = true;
        videoRendererBuilder.f = handler;
        videoRendererBuilder.g = videoListener;
        videoRendererBuilder.h = 50;
        // The conditions passed to s require that this builder was not built yet and that handler
        // and video listener are both set or both null; b is set afterwards, so the same builder
        // cannot pass the first check again.
        com.bumptech.glide.e_2.s(!videoRendererBuilder.b);
        Handler builderHandler = videoRendererBuilder.f;
        com.bumptech.glide.e_2.s(builderHandler == null && videoRendererBuilder.g == null
                || builderHandler != null && videoRendererBuilder.g != null);
        videoRendererBuilder.b = true;
        // The audio renderer gets the Context and the audio sink held by this instance.
        return new j6.a_2[]{new u6.k_2(videoRendererBuilder), new l0_2(context, handler, audioListener, audioSink),
                new q6.f_2(textOutput, handler.getLooper()), new o6.b_2(metadataOutput, handler.getLooper())};
    }

    /**
     * Reacts to a preference value change: kind 2 treats the value as a Boolean, and any other
     * kind uses its string form to pick a navigation icon.
     */
    @Override
    public void f(Object obj) {
        switch (kind) {
            case 2:
                {
                    Preference preference = (SwitchPreferenceCompat) target;
                    AccountPreferencesFragment accountPreferencesFragment = (AccountPreferencesFragment) payload;
                    Boolean bool = (Boolean) obj;
                    // A true value shows the visibility-off icon, false the visibility icon; the
                    // Boolean is then saved through saveAccountPreferences$default in its second
                    // argument.
                    preference.setIcon(bool.booleanValue()
                            ? MessageViewUtils.makeIcon(accountPreferencesFragment, R.drawable.ic_visibility_off_24dp)
                            : MessageViewUtils.makeIcon(accountPreferencesFragment, R.drawable.ic_visibility_24dp));
                    AccountPreferencesFragment.saveAccountPreferences$default(accountPreferencesFragment, null, bool, null, null, 13);
                    return;
                }
            // A value whose string form equals "bottom" picks the plain icon, anything else the
            // mirrored one; a null value throws at toString().
            default:
                ((ListPreference) target)
                        .setIcon(MessageViewUtils.makeIcon((PreferencesFragment) payload,
                        hj.k_2.a(obj.toString(), "bottom") ? R.drawable.ic_bottom_navigation_24dp
                        : R.drawable.ic_bottom_navigation_24dp_mirrored));
                return;
        }
    }

    /**
     * Applies window insets: kind 1 pads the media views and their bottom sheet, and any other
     * kind, including 14, pads the drawer slider.
     */
    @Override
    public u1_2 h(View view, u1_2 insets) {
        Object obj = target;
        Object obj2 = payload;
        switch (kind) {
            case 1:
                {
                    ViewMediaFragment fragment = (ViewMediaFragment) obj;
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj2;
                    r1_2 insetsImpl = insets.a;
                    // top and bottom come from two inset types of the platform insets. The sheet's
                    // bottom padding and the peek height both grow by bottom; for example a peek
                    // dimension of 100 px with bottom 48 gives a peek height of 148.
                    int top = insetsImpl.f(128).b;
                    int bottom = insetsImpl.f(519).d;
                    int bottomPadding = fragment.C0().getResources()
                            .getDimensionPixelSize(R.dimen.media_description_sheet_bottom_padding);
                    int peekHeight = fragment.C0().getResources()
                            .getDimensionPixelSize(R.dimen.media_description_sheet_peek_height);
                    View descriptionSheet = fragment.getBinding().mediaDescriptionSheet;
                    descriptionSheet.setPadding(descriptionSheet.getPaddingLeft(), descriptionSheet.getPaddingTop(),
                            descriptionSheet.getPaddingRight(), bottomPadding + bottom);
                    bottomSheetBehavior.setPeekHeight(peekHeight + bottom);
                    View mediaLayout = fragment.getBinding().mediaLayout;
                    mediaLayout.setPadding(mediaLayout.getPaddingLeft(), top, mediaLayout.getPaddingRight(), bottom);
                    fragment.getBinding().mediaLayout.invalidate();
                    // The result is built by insetsImpl.m from the same top and bottom values just
                    // applied as padding.
                    return insetsImpl.m(0, top, 0, bottom);
                }
            default:
                {
                    MaterialDrawerSliderView materialDrawerSliderView = (MaterialDrawerSliderView) obj2;
                    Context context = (Context) obj;
                    // The rect is created on first use and then overwritten with insets.b(), d(),
                    // c() and a() on every call.
                    if (materialDrawerSliderView.o == null) {
                        materialDrawerSliderView.o = new Rect();
                    }
                    Rect rect = materialDrawerSliderView.o;
                    if (rect != null) {
                        rect.set(insets.b(), insets.d(), insets.c(), insets.a());
                    }
                    // Padding is applied only when both y and x are null: the top padding of H
                    // becomes the drawer dimension plus insets.d(). When C is also null, the
                    // bottom padding of the same view H becomes the dimension plus insets.a().
                    if (materialDrawerSliderView.y == null && materialDrawerSliderView.x == null) {
                        View recyclerView = materialDrawerSliderView.H;
                        int topInset = insets.d();
                        int topPadding = context.getResources()
                                .getDimensionPixelSize(R.dimen.material_drawer_padding_top_bottom) + topInset;
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), topPadding,
                                recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                        if (materialDrawerSliderView.C == null) {
                            View bottomView = materialDrawerSliderView.H;
                            int bottomInset = insets.a();
                            int bottomPadding = context.getResources()
                                    .getDimensionPixelSize(R.dimen.material_drawer_padding_top_bottom) + bottomInset;
                            bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(),
                                    bottomView.getPaddingRight(), bottomPadding);
                        }
                    }
                    // Drawing is skipped while n is null, and the insets are returned unchanged.
                    materialDrawerSliderView.setWillNotDraw(materialDrawerSliderView.n == null);
                    WeakHashMap viewCompatState = q0_2.a;
                    materialDrawerSliderView.postInvalidateOnAnimation();
                    return insets;
                }
        }
    }

    /**
     * Kind 14 has no case in h, so it takes the drawer branch, which expects the slider in payload
     * and the Context in target, as stored here.
     */
    public ActionDispatcher(MaterialDrawerSliderView sliderView, Context context) {
        this.kind = 14;
        this.payload = sliderView;
        this.target = context;
    }

    /**
     * Sets kind 4 for the coroutine branch of attachCompleter, which reads the context from target
     * and the block from payload.
     */
    public ActionDispatcher(kotlin.coroutines.CoroutineContext coroutineContext, gj.e_2 block) {
        this.kind = 4;
        this.target = coroutineContext;
        this.payload = (xi.i_2) block;
    }
}
