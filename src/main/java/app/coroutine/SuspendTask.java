/*
 * Runs one of seven coroutine bodies chosen by kind against receiver. create builds a fresh task
 * of the same kind with receiver cast to that kind's type, and invoke creates one and runs its
 * invokeSuspend directly. Kinds 0, 3, 4 and 5 then report Unit whatever the body returned, while
 * 1, 2 and the last kind return the body's value. No body calls a suspending function, so each
 * runs to completion inside invoke.
 */
package app.coroutine;

import accounts.AccountList;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.TextClassificationManager;

import com.fenbevex.calreno.LicenseActivity;
import com.fenbevex.calreno.R;

import db.AccountEntity;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import sync.SettingsRepository;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    /**
     * Type depends on kind: 0 NotificationsFragment, 1 e1.t, 2 LicenseActivity, 3 p9.m, 4 v3.r_2,
     * 5 z7.f0_2, any other value z9.d_2.
     */
    public final Object receiver;

    public SuspendTask(int kind, Object obj, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored; the new task reuses this task's receiver, so every instance made from it
        // acts on the same object.
        switch (kind) {
            case 0:
                return new SuspendTask(0, (NotificationsFragment) receiver, continuation);
            case 1:
                return new SuspendTask(1, (e1.t) receiver, continuation);
            case 2:
                return new SuspendTask(2, (LicenseActivity) receiver, continuation);
            case 3:
                return new SuspendTask(3, (p9.m) receiver, continuation);
            case 4:
                return new SuspendTask(4, (v3.r_2) receiver, continuation);
            case 5:
                return new SuspendTask(5, (z7.f0_2) receiver, continuation);
            default:
                // Any kind above 5 is rebuilt as kind 6.
                return new SuspendTask(6, (z9.d_2) receiver, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 3 expects an l9.c_2 first argument and kind 5 a FlowCollector; the rest expect a
        // CoroutineScope.
        switch (kind) {
            case 0:
                SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                SuspendTask task2 = (SuspendTask) create((l9.c_2) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                task2.invokeSuspend(unit2);
                return unit2;
            case 4:
                SuspendTask task3 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                task3.invokeSuspend(unit3);
                return unit3;
            case 5:
                SuspendTask suspendTask = (SuspendTask) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                suspendTask.invokeSuspend(unit4);
                return unit4;
            default:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Each body calls i9.w_2.C on the incoming result before its own work.
                i9.w_2.C(result);
                NotificationsFragment host = (NotificationsFragment) receiver;
                SettingsRepository settingsRepository = host.settingsRepository;
                if (settingsRepository == null) {
                    settingsRepository = null;
                }
                AccountEntity account = settingsRepository.getActiveAccount();
                // With no active account nothing is cancelled.
                if (account != null) {
                    AccountList accountList = host.accountList;
                    // The notification manager comes from the host's account list.
                    NotificationManager notificationManager = (accountList != null ? accountList : null).notificationManager;
                    StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                    // Cancel the notifications that belong to the active account.
                    for (int index = 0; index < activeNotifications.length; index++) {
                        StatusBarNotification notification;
                        try {
                            notification = activeNotifications[index];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        // Matches a notification by its id against the account id narrowed to int:
                        // account 7 cancels every active notification with id 7, using that
                        // notification's own tag.
                        if ((int) account.id == notification.getId()) {
                            notificationManager.cancel(notification.getTag(), notification.getId());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                i9.w_2.C(result);
                e1.t classifierHolder = (e1.t) receiver;
                // Both the context and the widget kind come from the receiver's fields b and c.
                Context context = classifierHolder.b;
                e1.x_2 widgetKind = classifierHolder.c;
                TextClassificationManager classificationManager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 gives "edittext", 1 gives "textview", and any other ordinal throws
                // b3.e_2 before a session is made.
                int ordinal = widgetKind.ordinal();
                String widgetType;
                if (ordinal == 0) {
                    widgetType = "edittext";
                } else if (ordinal != 1) {
                    throw new b3.e_2();
                } else {
                    widgetType = "textview";
                }
                e1.q_2.z();
                // The session is stored in classifierHolder.f and also returned as the task's
                // result.
                return classifierHolder.f = classificationManager.createTextClassificationSession(e1.q_2.h(context.getPackageName(), widgetType).build());
            }
            case 2: {
                i9.w_2.C(result);
                qk.r_2 source;
                qk.a0_2 bufferedSource;
                try {
                    // The callee does not declare the IOException it may throw.
                    if (false) {
                        throw (IOException) null;
                    }
                    // Opens the raw license resource; a failure to open it yields an empty string
                    // rather than an exception.
                    source = o4.e_2.C(((LicenseActivity) receiver).getResources().openRawResource(R.raw.apache));
                    bufferedSource = new qk.a0_2(source);
                } catch (IOException e) {
                    return "";
                }
                String text;
                try {
                    qk.f_2 buffer = bufferedSource.j;
                    // Drains the source into the buffered source's own buffer j, then q0 produces
                    // the text from it.
                    buffer.n0(source);
                    text = buffer.q0();
                } catch (Throwable e) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // On a read failure n2.c_2.l receives the buffered source and the error
                        // before it is rethrown; an IOException still ends in an empty string,
                        // other throwables propagate.
                        n2.c_2.l(bufferedSource, e);
                        throw e;
                    } catch (IOException e2) {
                        return "";
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The source is closed only after a successful read; a close failure discards
                    // the text and returns an empty string.
                    bufferedSource.close();
                    return text;
                } catch (IOException e) {
                    return "";
                }
            }
            case 3: {
                i9.w_2.C(result);
                String tag = s9.f_2.a;
                p9.m subject = (p9.m) receiver;
                h9.t instance = h9.t.c();
                Objects.toString(subject);
                instance.getClass();
                return Unit.INSTANCE;
            }
            case 4:
                i9.w_2.C(result);
                ((v3.r_2) receiver).show();
                return Unit.INSTANCE;
            case 5:
                i9.w_2.C(result);
                ((z7.f0_2) receiver).getClass();
                return Unit.INSTANCE;
            default: {
                i9.w_2.C(result);
                z9.d_2 store = (z9.d_2) receiver;
                // All work holds the store.p lock and runs only when u is true and v is false.
                synchronized (store.p) {
                    if (store.u && !store.v) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failure in A() sets w but does not stop the check below.
                            store.A();
                        } catch (IOException e) {
                            store.w = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // L() runs once r reaches 2000: 2000 or 2500 triggers it, 1999 does
                            // not.
                            if (store.r >= 2000) {
                                store.L();
                            }
                        } catch (IOException e) {
                            // When L() fails, x is set and s is replaced with a qk.z_2 wrapping a
                            // new qk.d_2.
                            store.x = true;
                            qk.d_2 sink = new qk.d_2();
                            store.s = new qk.z_2(sink);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
