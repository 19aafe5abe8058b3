/*
 * Gathers many unrelated roles in one class: i records which role a constructor set up, and j and
 * k hold the two objects that role works on. Methods cast j or k to the type their role needs, so
 * calling one on an instance built for another role fails with a ClassCastException. Among
 * methods, only z and w branch on i, and they treat kind 4 apart from every other kind. Roles
 * include a MediaCodec adapter, Glide-loaded emoji spans, bridges from call results to callbacks,
 * saved-state registry helpers and fragment lifecycle fan-out. Others parse WebVTT-style
 * subtitles, rewrite image-decode options, wire emoji support into an EditText and split a Compose
 * Saver between j and k.
 */
package la;


import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import b6.g0_2;

import com.canhub.cropper.CropImageView;
import com.fenbevex.calreno.components.account.AccountActivity;
import com.fenbevex.calreno.entity.Account;
import com.fenbevex.calreno.entity.Emoji;

import app.state.i0_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.runtime.MutableState;

import l6.x_2;

import ml.p0_2;
import ml.x0_2;
import ml.z_2;

import p2.t;

import r5.b0_2;
import r5.o0_2;
import r5.v_2;

import v2.d0_2;

import v9.r_2;

import w1.q_2;

/**
 * The interfaces are implemented together so one instance type can be handed to each consumer.
 * Which of their methods work on a given instance depends on what its constructor put in j and k.
 */
public final class a_2 implements fg.b_2, ml.f_2, ml.g_2, ak.l, n6.i_2, d9.a_2, androidx.compose.runtime.saveable.Saver, l7.i_2 {
    public static a_2 l;
    /**
     * Role selector fixed at construction. Constructors taking an explicit kind store it
     * unchanged, while the others hard-code their own value.
     */
    public final int i;
    /**
     * First role object, for example the MediaCodec, View, EditText, callback or saved-state
     * registry, depending on which constructor ran. Some constructors leave it null.
     */
    public Object j;
    /**
     * Second role object, for example the emoji target list, the lifecycle holder list, the style
     * parser, an executor or a wrapped call. Methods such as h0 may replace it after construction.
     */
    public Object k;

    /**
     * Generic form for roles whose two objects come from the caller. For example, l reads j as an
     * AccountActivity and k as an Account, and b0 reads k as an Executor and j as the callback.
     */
    public a_2(int kind, Object first, Object second) {
        i = kind;
        j = first;
        k = second;
    }

    /**
     * Kind 0: j keeps the loader and k gets an implementation picked by SDK level and pa.d_2.a. c0
     * and j0 later cast k to pa.c_2, so every choice here must be of that type.
     */
    public a_2(r_2 loader) {
        i = 0;
        this.j = loader;
        int sdkInt = Build.VERSION.SDK_INT;
        Object service;
        if (sdkInt >= 26) {
            if (!pa.d_2.a) {
                // Worked cases with pa.d_2.a false: SDK 26 or 27 gives pa.g_2, and SDK 28 or
                // higher gives cl.c_2(2, true).
                service = sdkInt != 26 && sdkInt != 27 ? new cl.c_2(2, true) : new pa.g_2();
                k = service;
                return;
            }
        } else {
            boolean flag = pa.d_2.a;
        }
        // Reached below SDK 26 or whenever pa.d_2.a is true. Both cases fall back to cl.c_2(2,
        // false).
        service = new cl.c_2(2, false);
        k = service;
    }

    /**
     * Kind 7: j holds the codec that every codec passthrough method below forwards to, and k the
     * optional holder that a() uses on release.
     */
    public a_2(MediaCodec codec, a1.a_2 controllerHolder) {
        i = 7;
        this.j = codec;
        k = controllerHolder;
        // LoudnessCodecController exists only from API 35, so the guard keeps older devices from
        // touching it.
        if (Build.VERSION.SDK_INT >= 35 && controllerHolder != null) {
            LoudnessCodecController loudnessController = (LoudnessCodecController) controllerHolder.l_2;
            // When the holder has no controller the codec is still recorded in the holder's set.
            // When addMediaCodec returns false it is not recorded, and a() will still call G on it
            // later.
            if (loudnessController == null || loudnessController.addMediaCodec(codec)) {
                com.bumptech.glide.e_2.s(((HashSet) controllerHolder.j).add(codec));
            }
        }
    }

    /**
     * Kind 6: attaches a text watcher to the EditText, keeps it in k, and makes the EditText build
     * its editable text through one shared n5.a_2 factory.
     */
    public a_2(EditText editText, boolean enabled) {
        i = 6;
        this.j = editText;
        n5.k_2 watcher = new n5.k_2(editText, enabled);
        k = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation of the shared factory. The unlocked test skips the lock once the
        // factory exists, and the locked test stops two threads from both creating one.
        if (n5.a_2.b == null) {
            Object lock;
            lock = n5.a_2.a;
            synchronized (lock) {
                if (n5.a_2.b == null) {
                    n5.a_2 factory = new n5.a_2();
                    try {
                        // Loads the platform class by name without initializing it. Any failure is
                        // ignored, which leaves n5.a_2.c unset, and the factory is still
                        // published.
                        n5.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                n5.a_2.class.getClassLoader());
                    } catch (Throwable ignored) {}
                    n5.a_2.b = factory;
                }
            }
        }
        // Every EditText passed here shares the same factory instance.
        editText.setEditableFactory(n5.a_2.b);
    }

    /**
     * One of two kind-15 forms; this one keeps a view Animation in j and leaves k null.
     */
    public a_2(Animation animation) {
        i = 15;
        this.j = animation;
        k = null;
    }

    /**
     * The other kind-15 form keeps j null and wraps the Animator in a new AnimatorSet held in k.
     */
    public a_2(Animator animator) {
        i = 15;
        j = null;
        AnimatorSet set = new AnimatorSet();
        k = set;
        set.play(animator);
    }

    /**
     * The call goes into k and the callback into j, the reverse of the argument order. z, w and B
     * read the fields back in that layout.
     */
    public a_2(ml.d_2 call, ml.g_2 callback, int kind) {
        i = kind;
        k = call;
        j = callback;
    }

    /**
     * Kind 23: V adds every emoji load target it starts to the list in k, across all calls on this
     * instance.
     */
    public a_2(View view) {
        i = 23;
        this.j = view;
        k = new ArrayList<>();
    }

    /**
     * Kind 25: k holds the state object built from the measure policy, and X reads its current
     * value back.
     */
    public a_2(d0_2 node, androidx.compose.ui.layout.MeasurePolicy value) {
        i = 25;
        this.j = node;
        k = k1.b_2.s(value);
    }

    /**
     * Kind 22 pairs the byte buffer and the style parser that p uses. Kind 27 fills only j and
     * leaves k null, and kind 29 gets two empty HashMaps. Any other kind gets two empty Rects.
     */
    public a_2(int kind) {
        i = kind;
        switch (kind) {
            case 22:
                j = new e6.t();
                k = new u7.b_2();
                return;
            case 27:
                j = new m1.e_2(0, new d0_2[16]);
                return;
            case 29:
                j = new HashMap<>();
                k = new HashMap<>();
                return;
            default:
                j = new Rect();
                k = new Rect();
                return;
        }
    }

    /**
     * Only k is set, so j stays null for this form.
     */
    public a_2(int kind, Object value) {
        i = kind;
        k = value;
    }

    /**
     * Kind 14: k holds what com.bumptech.glide.c_2.Y builds from the scheme names http and https.
     */
    public a_2(com.bumptech.glide.d_2 source) {
        i = 14;
        this.j = source;
        k = com.bumptech.glide.c_2.Y(new String[]{"http", "https"});
    }

    /**
     * Kinds 9 and 10 wrap a saved-state registry that the registry helper methods below read from
     * j.
     */
    public a_2(q8.a_2 registry, int kind) {
        i = kind;
        switch (kind) {
            case 10:
                this.j = registry;
                // Kind 10 nests a kind-9 instance over the same registry in k, so changes made
                // through either one reach the same registry.
                k = new a_2(registry, 9);
                return;
            default:
                this.j = registry;
                return;
        }
    }

    /**
     * Kind 16: k is the list of lifecycle holders walked by H through U. Because it is
     * copy-on-write, a holder can be removed, as T does, while a dispatch loop is iterating.
     */
    public a_2(o0_2 fragmentManager) {
        i = 16;
        this.j = fragmentManager;
        k = new CopyOnWriteArrayList<>();
    }

    @Override
    public View getRoot() {
        // Valid only when j holds a CropImageView; any other object throws a ClassCastException.
        return (CropImageView) j;
    }

    /**
     * Replaces each :shortcode: occurrence in text with an image span whose drawable is loaded
     * through Glide. It picks the animated or static URL per the animate flag.
     */
    public CharSequence V(CharSequence text, List emojis, boolean animate) {
        View view = (View) this.j;
        // An empty emoji list returns the original text as is rather than a Spannable copy.
        if (emojis.isEmpty()) {
            return text;
        }
        // Positions are searched in the original text but spans are set on this copy. They stay
        // aligned because setSpan never changes characters.
        Spannable spannable = SpannableString.valueOf(text);
        // One request manager taken from the view serves every load started in this call.
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.e(view);
        for (Emoji emoji : (List<Emoji>) emojis) {
            String shortcode = emoji.shortcode;
            String url = emoji.url;
            String staticUrl = emoji.staticUrl;
            String placeholder = ":" + shortcode + ":";
            int end;
            // The loop stops when pj.i_2.r0 returns -1, and each later search resumes from end.
            // For example, shortcode cat gives the 5-character placeholder :cat:, so a match at 3
            // covers 3 to 8 and the next search starts at 8.
            for (int start = pj.i_2.r0(text, placeholder, 0, false, 6); start != -1; start = pj.i_2.r0(text, placeholder, end, false, 4)) {
                end = placeholder.length() + start;
                ug.k_2 span = new ug.k_2(view);
                spannable.setSpan(span, start, end, 0);
                int spanSize;
                // The span's i value is passed twice to the target, once through spanSize.
                ug.j_2 target = new ug.j_2(span, animate, view, spanSize = span.i, spanSize);
                com.bumptech.glide.m request = requestManager.c(Drawable.class).N(animate ? url : staticUrl);
                // Each target is also appended to the list in k, so the caller can reach every
                // load this view has started, including those from earlier calls.
                request.K(target, null, request, pb.f_2.a);
                ((ArrayList) k).add(target);
            }
        }
        return spannable;
    }

    @Override
    public void z(ml.d_2 call, p0_2 response) {
        switch (i) {
            case 4:
                {
                    Executor executor = ((ml.n_2) k).i;
                    ml.g_2 callback = (ml.g_2) this.j;
                    executor.execute(new eg.b_2(this, callback, response, 10));
                    return;
                }
            default:
                {
                    t9.d_2 resultCall = (t9.d_2) k;
                    ml.g_2 callback = (ml.g_2) this.j;
                    Object body = response.b;
                    // Success needs response.a.y to be true and a non-null body. A successful
                    // response with a null body still becomes an error result built from the
                    // response.
                    if (response.a.y) {
                        if (body != null) {
                            // Every branch of this default case calls the callback's z, wrapping
                            // either the body or a t9.b_2 error in a t9.c_2. Failures therefore
                            // arrive as values, never through w.
                            callback.z(resultCall, p0_2.b(new t9.c_2<>(body)));
                        } else {
                            ml.p_2 error = new ml.p_2(response);
                            callback.z(resultCall, p0_2.b(new t9.c_2<>(new t9.b_2(error))));
                        }
                    } else {
                        ml.p_2 error = new ml.p_2(response);
                        callback.z(resultCall, p0_2.b(new t9.c_2<>(new t9.b_2(error))));
                    }
                    return;
                }
        }
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope key, Object value) {
        return ((gj.e_2) j).l(key, value);
    }

    @Override
    public void w(Throwable error) {
        switch (i) {
            case 4:
                {
                    Executor executor = ((ml.n_2) k).i;
                    ml.g_2 callback = (ml.g_2) this.j;
                    executor.execute(new c.d_2(this, callback, error));
                    return;
                }
            default:
                {
                    t9.c_2 result = new t9.c_2<>(new t9.b_2(error));
                    ((ml.g_2) this.j).z((t9.d_2) k, p0_2.b(result));
                    return;
                }
        }
    }

    public androidx.compose.ui.layout.MeasurePolicy X() {
        // Reads the current value of the state made by the kind-25 constructor. Any other object
        // in k throws a ClassCastException.
        return (androidx.compose.ui.layout.MeasurePolicy) ((MutableState) k).getValue();
    }

    /**
     * Returns the provider registered under the fixed SavedStateHandlesProvider key, or null if
     * none is registered. The scan runs under the lock registry.c, which g0 also holds while
     * adding entries.
     */
    public o8.c_2 Y() {
        q8.a_2 registry = (q8.a_2) this.j;
        synchronized (registry.c) {
            Iterator iterator = registry.d.entrySet().iterator();
            o8.c_2 provider;
            // provider is reset to null on each step, so the loop ends on the first entry for
            // which hj.k_2.a accepts the key and returns it, or returns null once the entries run
            // out.
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                o8.c_2 value = (o8.c_2) entry.getValue();
                if (hj.k_2.a(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    provider = value;
                }
            } while (provider == null);
            return provider;
        }
    }

    public void d0() {
        ((q8.a_2) j).a();
    }

    /**
     * Restores registry state from a saved Bundle. It must run once, before the owner reaches
     * STARTED, and before F can hand out any entries.
     */
    public void e0(Bundle savedState) {
        q8.a_2 registry = (q8.a_2) this.j;
        androidx.lifecycle.LifecycleOwner owner = registry.a;
        // When registry.e is false, registry.a() runs first, the same call d0 makes.
        if (!registry.e) {
            registry.a();
        }
        // Restoring is refused once the owner is at STARTED or later. For example, a call from a
        // started owner throws with the current state name in the message.
        if (owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            String message = "performRestore cannot be called when owner is " + owner.getLifecycle().getCurrentState();
            throw new IllegalStateException(message);
        }
        // g blocks a second restore. F also checks it before returning any restored entries.
        if (registry.g) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Only the nested bundle under the fixed key is kept. A null bundle, or one without the
        // key, leaves f null, which F treats as nothing restored.
        registry.f = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ? n2.c_2.w("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState) : null;
        registry.g = true;
    }

    /**
     * Writes the registry's state into outState under one fixed key, the same key e0 reads it back
     * from.
     */
    public void f0(Bundle outState) {
        q8.a_2 registry = (q8.a_2) this.j;
        Bundle state = new Bundle();
        Bundle restored = registry.f;
        // Entries restored earlier but not yet taken by F are copied first, so they survive
        // another save and restore cycle.
        if (restored != null) {
            state.putAll(restored);
        }
        // Each registered provider then adds its current bundle under its own key. This overwrites
        // any restored entry with the same key.
        synchronized (registry.c) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.d.entrySet()) {
                state.putBundle((String) entry.getKey(), ((o8.c_2) entry.getValue()).a());
            }
        }
        // Nothing is written when there is no state, so a later e0 finds no key and leaves f null.
        if (!state.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    /**
     * Registers a provider under the registry lock. A key that is already present throws and keeps
     * the first provider.
     */
    public void g0(String key, o8.c_2 provider) {
        q8.a_2 registry = (q8.a_2) this.j;
        synchronized (registry.c) {
            if (registry.d.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.d.put(key, provider);
        }
    }

    public void h0() {
        // Throws before changing anything when registry.h is false.
        if (!((q8.a_2) j).h) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        k.h recreator = (k.h) k;
        // The k.h object is created on the first call and reused afterwards, so repeated calls add
        // names to the same set.
        k = recreator == null ? new k.h(this) : recreator;
        try {
            // Passing null as the parameter-type array looks up the no-argument constructor. If it
            // is missing, the NoSuchMethodException is rethrown as an IllegalArgumentException.
            androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class.getDeclaredConstructor(null);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class.getSimpleName()
                    + " must have default constructor in order to be automatically recreated", e);
        }
        k.h current = (k.h) k;
        if (current != null) {
            // The set is a LinkedHashSet, so adding the same class name twice keeps a single
            // entry, in first-added order.
            String name = androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class.getName();
            ((LinkedHashSet) current.b).add(name);
        }
    }

    @Override
    public Object f(z_2 call) {
        Executor executor = (Executor) k;
        if (executor == null) {
            return call;
        }
        return new ml.n_2(executor, call);
    }

    @Override
    public void B(okhttp3.Response rawResponse) {
        ml.g_2 callback = (ml.g_2) this.j;
        z_2 call = (z_2) k;
        p0_2 response;
        try {
            response = call.e(rawResponse);
        } catch (Throwable e) {
            // Exceptions thrown by the conversion or by either callback method go to x0_2.r and
            // are printed rather than propagated to B's caller.
            x0_2.r(e);
            try {
                callback.w(e);
            } catch (Throwable t) {
                x0_2.r(t);
                t.printStackTrace();
            }
            return;
        }
        try {
            callback.z(call, response);
        } catch (Throwable e) {
            x0_2.r(e);
            e.printStackTrace();
        }
    }

    @Override
    public Type k() {
        // The method k returns the field j. Fields and methods live in separate namespaces in
        // Java, so the names do not clash.
        return (Type) j;
    }

    @Override
    public void l(db.AccountEntity event) {
        ((AccountActivity) j).handleAccountEvent(((Account) k).id, event);
    }

    /**
     * Linear search through the list held in j of the instance stored in k, matching ids with
     * p2.q_2.d. The first match decides the result. For example, with ids 3 and 7, E(7) returns
     * the second entry's h, and E(9) returns false.
     */
    public boolean E(long id) {
        List pointers = (List) ((a_2) k).j;
        int size = pointers.size();
        int index = 0;
        Object found;
        while (true) {
            if (index >= size) {
                found = null;
                break;
            }
            found = pointers.get(index);
            if (p2.q_2.d(((t) found).a, id)) {
                break;
            }
            index++;
        }
        t pointer = (t) found;
        if (pointer != null) {
            return pointer.h;
        }
        return false;
    }

    @Override
    public void s(okhttp3.Call call, IOException error) {
        try {
            ((ml.g_2) j).w(error);
        } catch (Throwable t) {
            x0_2.r(t);
            t.printStackTrace();
        }
    }

    /**
     * Hands out a restored bundle once. Calling it before e0 has run throws.
     */
    public Bundle F(String key) {
        q8.a_2 registry = (q8.a_2) this.j;
        if (!registry.g) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        Bundle restored = registry.f;
        if (restored == null) {
            return null;
        }
        // The entry is removed after reading, so a second call with the same key returns null. For
        // example, after restoring keys a and b, F(a) then F(b) sets f to null.
        Bundle result = restored.containsKey(key) ? n2.c_2.w(key, restored) : null;
        restored.remove(key);
        if (restored.isEmpty()) {
            registry.f = null;
        }
        return result;
    }

    public void H(v_2 fragment, boolean onlyRecursive) {
        // Each lifecycle event first goes up to the parent fragment's manager dispatcher with
        // onlyRecursive set to true, so ancestors see it before this manager's own holders.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.H(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            // When onlyRecursive is true, holders are passed over, and the loop only reads each
            // holder's callback.
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void I(v_2 fragment, boolean onlyRecursive) {
        o0_2 manager = (o0_2) this.j;
        // Unlike most siblings, this one reads the host context from manager.x.r before
        // dispatching.
        Context context = manager.x.r;
        v_2 parent = manager.z;
        if (parent != null) {
            parent.Z().p.I(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void J(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.J(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void K(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.K(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void L(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.L(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void M(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.M(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void N(v_2 fragment, boolean onlyRecursive) {
        o0_2 manager = (o0_2) this.j;
        Context context = manager.x.r;
        v_2 parent = manager.z;
        if (parent != null) {
            parent.Z().p.N(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void O(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.O(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void P(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.P(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void Q(v_2 fragment, Bundle outState, boolean onlyRecursive) {
        // outState is passed unchanged to the parent manager's dispatcher along with the fragment.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.Q(fragment, outState, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void R(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.R(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void S(v_2 fragment, boolean onlyRecursive) {
        // Same parent-first dispatch as H, applied to this lifecycle event.
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.S(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    public void T(v_2 fragment, View view, boolean onlyRecursive) {
        // The view-created event is the one that does work for its holders: a holder whose
        // callback targets this fragment gets the new view placed into its FrameLayout.
        v_2 parent = ((o0_2) this.j).z;
        if (parent != null) {
            parent.Z().p.T(fragment, view, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
            o0_2 manager = (o0_2) this.j;
            // The match is by identity, so only holders whose callback's j is this exact fragment
            // react.
            if (fragment == (v_2) callback.j) {
                a_2 dispatcher = manager.p;
                // Unregister this one-shot callback before attaching the view.
                synchronized ((CopyOnWriteArrayList) dispatcher.k) {
                    // Removal happens by index while holding the list's monitor, and break drops
                    // only the first holder with that callback. The outer for-each keeps walking
                    // its own snapshot, because a CopyOnWriteArrayList iterator never sees later
                    // removals.
                    int size = ((CopyOnWriteArrayList) dispatcher.k).size();
                    for (int index = 0; index < size; index++) {
                        if (((b0_2) ((CopyOnWriteArrayList) dispatcher.k).get(index)).a == callback) {
                            ((CopyOnWriteArrayList) dispatcher.k).remove(index);
                            break;
                        }
                    }
                }
                // f9.d_2.y receives the created view and the FrameLayout held in the callback's k.
                f9.d_2.y(view, (FrameLayout) callback.k);
            }
        }
    }

    public void U(v_2 fragment, boolean onlyRecursive) {
        v_2 parent = ((o0_2) j).z;
        if (parent != null) {
            parent.Z().p.U(fragment, true);
        }
        for (b0_2 holder : (CopyOnWriteArrayList<b0_2>) k) {
            if (onlyRecursive) {
                holder.getClass();
                continue;
            }
            a1.m callback = holder.a;
        }
    }

    // Walks the matching modifier nodes of this layout node, then clears the flag on it and its children.
    public static void G(d0_2 node) {
        // R above zero gates the whole walk, recursion included, so no descendant of a node whose
        // R is 0 or less is visited.
        if (node.R > 0) {
            int state = node.K.d;
            int index = 0;
            // Modifier nodes are visited only when K.d is 5 and the other four checks pass.
            // Otherwise Q is still cleared and the children are still visited.
            if (state == 5 && !node.p() && !node.q() && !node.S && node.J()) {
                q_2 head = (q_2) node.J.g;
                // Bit 0x100 of head.l_2 is checked before the scan and after each head. The scan
                // stops at the first head whose l_2 lacks the bit.
                if ((head.l_2 & 0x100) != 0) {
                    for (; head != null; head = head.n) {
                        if ((head.k & 0x100) != 0) {
                            q_2 current = head;
                            m1.e_2 pending = null;
                            while (current != null) {
                                if (current instanceof v2.p_2) {
                                    v2.p_2 target = (v2.p_2) current;
                                    // Each v2.p_2 in the chain is given the result of v2.f_2.u
                                    // with 256, the same bit as 0x100.
                                    target.i(v2.f_2.u(target, 256));
                                } else if ((current.k & 0x100) != 0 && current instanceof v2.m) {
                                    q_2 child = ((v2.m) current).x;
                                    int matches = 0;
                                    for (; child != null; child = child.n) {
                                        if ((child.k & 0x100) != 0) {
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new m1.e_2(0, new q_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(child);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node comes out of pending through v2.f_2.e,
                                // and the inner walk ends once current is null.
                                current = v2.f_2.e(pending);
                            }
                        }
                        if ((head.l_2 & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Q is cleared on every node reached. Children are then visited recursively, using the
            // first k entries of the child vector's array i.
            node.Q = false;
            m1.e_2 children = node.z();
            Object[] items = children.i;
            int size = children.k;
            for (; index < size; index++) {
                G((d0_2) items[index]);
            }
        }
    }

    public InputConnection a0(InputConnection connection, EditorInfo info) {
        // A null connection stays null, and one already of type n5.c_2 is returned as is, so
        // repeated calls never stack wrappers.
        if (connection == null) {
            return null;
        }
        if (connection instanceof n5.c_2) {
            return connection;
        }
        return new n5.c_2(info, connection, (EditText) j);
    }

    /**
     * Wraps a key listener unless it is already n5.g_2, is null, or is a NumberKeyListener. Those
     * three cases are returned unchanged.
     */
    public static KeyListener W(KeyListener listener) {
        if (listener instanceof n5.g_2) {
            return listener;
        }
        if (listener == null) {
            return null;
        }
        if (listener instanceof NumberKeyListener) {
            return listener;
        }
        return new n5.g_2(listener);
    }

    public void b0(v4.f_2 result) {
        Executor executor = (Executor) k;
        x_2 callback = (x_2) this.j;
        int status = result.b;
        // A status of 0 sends the typeface to the callback. Any other status sends only the status
        // code. Both paths run on the executor in k, never on the calling thread.
        if (status == 0) {
            Typeface typeface = result.a;
            executor.execute(new com.github.penfeizhou.animation.decode.d_2(17, callback, typeface, false));
            return;
        }
        executor.execute(new com.google.android.material.datepicker.j_2(status, 3, callback));
    }

    @Override
    public void b(Bundle params) {
        ((MediaCodec) j).setParameters(params);
    }

    @Override
    public ByteBuffer x(int index) {
        return ((MediaCodec) j).getInputBuffer(index);
    }

    @Override
    public ByteBuffer A(int index) {
        return ((MediaCodec) j).getOutputBuffer(index);
    }

    @Override
    public MediaFormat h() {
        return ((MediaCodec) j).getOutputFormat();
    }

    // Skips INFO_OUTPUT_BUFFERS_CHANGED (-3) results.
    @Override
    public int r(MediaCodec.BufferInfo info) {
        int result;
        do {
            // A timeout of 0 means the call never waits. Any result other than -3, including other
            // negative info codes, goes back to the caller.
            result = ((MediaCodec) j).dequeueOutputBuffer(info, 0L);
        } while (result == -3);
        return result;
    }

    @Override
    public void a() {
        a1.a_2 controllerHolder = (a1.a_2) k;
        MediaCodec codec = (MediaCodec) this.j;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                codec.stop();
            }
        } finally {
            // The finally block unregisters the codec from the holder on API 35 and above, then
            // releases it, even when stop() throws.
            if (Build.VERSION.SDK_INT >= 35 && controllerHolder != null) {
                controllerHolder.G(codec);
            }
            codec.release();
        }
    }

    @Override
    public void d(int index, i6.b_2 cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) j).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    @Override
    public void c(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) j).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public int n() {
        // A timeout of 0 makes this non-blocking. A negative result means no input buffer is free
        // yet.
        return ((MediaCodec) j).dequeueInputBuffer(0L);
    }

    @Override
    public void flush() {
        ((MediaCodec) j).flush();
    }

    @Override
    public void g(u6.j_2 listener, Handler handler) {
        ((MediaCodec) j).setOnFrameRenderedListener(new n6.a_2(this, listener, 1), handler);
    }

    @Override
    public void e(int index) {
        ((MediaCodec) j).releaseOutputBuffer(index, false);
    }

    @Override
    public void y(Surface surface) {
        ((MediaCodec) j).setOutputSurface(surface);
    }

    @Override
    public void j() {
        ((MediaCodec) j).detachOutputSurface();
    }

    @Override
    public void v(int scalingMode) {
        ((MediaCodec) j).setVideoScalingMode(scalingMode);
    }

    @Override
    public void C(ArrayList names) {
        ((MediaCodec) j).subscribeToVendorParameters(names);
    }

    @Override
    public void D(ArrayList names) {
        ((MediaCodec) j).unsubscribeFromVendorParameters(names);
    }

    @Override
    public void m(int index, long renderTimeNs) {
        ((MediaCodec) j).releaseOutputBuffer(index, renderTimeNs);
    }

    /**
     * Builds a kind-20 instance from a list of names, pairing a copy of the names with the
     * x3.a_2.E result over one encoded qk.i_2 per name, in the same order.
     */
    public static a_2 Z(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            qk.i_2[] encoded = new qk.i_2[names.length];
            qk.f_2 buffer = new qk.f_2();
            for (int index = 0; index < names.length; index++) {
                // One buffer is reused for all names. Each pass writes the name through th.q_2.U,
                // drops one byte with readByte, then takes buffer.j bytes into encoded[index].
                th.q_2.U(buffer, names[index]);
                buffer.readByte();
                encoded[index] = buffer.k(buffer.j);
            }
            // names is cloned, so later changes to the caller's array do not reach this instance.
            return new a_2(20, (String[]) names.clone(), x3.a_2.E(encoded));
        } catch (IOException e) {
            // Any IOException becomes an AssertionError, so callers see no checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Turns an image request and a target size into decode options. It may force the bitmap config
     * to ARGB_8888 and rewrites the RGB_565 flag. diskCacheKey is left null.
     */
    public n_2 c0(g_2 request, ma.h size) {
        Context context = request.a;
        ma.f_2 scale = request.p;
        int precision = request.q;
        okio.FileSystem fileSystem = request.e;
        int memoryCachePolicy = request.i;
        int diskCachePolicy = request.j;
        int networkCachePolicy = request.k;
        a5.k_2 configKey = i_2.b;
        Bitmap.Config config = (Bitmap.Config) v9.n_2.d(request, configKey);
        a5.k_2 allowRgb565Key = i_2.g;
        boolean allowRgb565 = (Boolean) v9.n_2.d(request, allowRgb565Key);
        a5.k_2 transformationsKey = h.a;
        // Set to 0 when the request has transformations and ri.k_2.t0 rejects the config against
        // pa.k_2.a. A request with no transformations keeps 1.
        int validForTransformations = !((List) v9.n_2.d(request, transformationsKey)).isEmpty()
                && !ri.k_2.t0(pa.k_2.a, (Bitmap.Config) v9.n_2.d(request, configKey)) ? 0 : 1;
        int validForHardware;
        // Set to 0 when lk.g_2.x accepts the config and either the flag under i_2.f is false or
        // the pa.c_2 in k rejects this size. Either 0 forces ARGB_8888.
        if (lk.g_2.x((Bitmap.Config) v9.n_2.d(request, configKey))
                && (lk.g_2.x((Bitmap.Config) v9.n_2.d(request, configKey)) && !(Boolean) v9.n_2.d(request, i_2.f) || !((pa.c_2) k).a(size))) {
            validForHardware = 0;
        } else {
            validForHardware = 1;
        }
        if (validForTransformations == 0 || validForHardware == 0) {
            config = Bitmap.Config.ARGB_8888;
        }
        boolean allow;
        // RGB_565 stays allowed only with no transformations and a config other than ALPHA_8. For
        // example, one transformation turns it off even when the request allowed it.
        if (allowRgb565 && ((List) v9.n_2.d(request, transformationsKey)).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            allow = true;
        } else {
            allow = false;
        }
        Map defaults = request.t.n.a;
        Map overrides = request.r.a;
        // Defaults from request.t are copied first and request.r overrides them, so a key present
        // in both takes the request's value.
        AbstractMap merged = new LinkedHashMap<>(defaults);
        merged.putAll(overrides);
        Map values = new LinkedHashMap<>(merged);
        // Only values that differ from the request's are written. A null config removes the key,
        // so the merged value applies instead.
        if (config != (Bitmap.Config) v9.n_2.d(request, configKey)) {
            if (config != null) {
                values.put(configKey, config);
            } else {
                values.remove(configKey);
            }
        }
        if (allow != ((Boolean) v9.n_2.d(request, allowRgb565Key)).booleanValue()) {
            values.put(allowRgb565Key, allow);
        }
        v9.i_2 extras = new v9.i_2(n2.c_2.J(values));
        return new n_2(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
    }

    /**
     * If lk.g_2.x accepts the config and the pa.c_2 in k's b() returns false, the config is
     * replaced with ARGB_8888 and the options are rebuilt with every other field copied. Otherwise
     * the same object comes back.
     */
    public n_2 j0(n_2 options) {
        v9.i_2 extras = options.j;
        a5.k_2 configKey = i_2.b;
        int changed;
        if (lk.g_2.x((Bitmap.Config) v9.n_2.e(options, configKey)) && !((pa.c_2) k).b()) {
            extras.getClass();
            Map current = extras.a;
            Map values = new LinkedHashMap<>(current);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (config != null) {
                values.put(configKey, config);
            } else {
                values.remove(configKey);
            }
            extras = new v9.i_2(n2.c_2.J(values));
            changed = 1;
        } else {
            changed = 0;
        }
        if (changed != 0) {
            Context context = options.a;
            ma.h size = options.b;
            ma.f_2 scale = options.c;
            int precision = options.d;
            String diskCacheKey = options.e;
            okio.FileSystem fileSystem = options.f;
            int memoryCachePolicy = options.g;
            int diskCachePolicy = options.h;
            int networkCachePolicy = options.i;
            return new n_2(context, size, scale, precision, diskCacheKey, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
        }
        return options;
    }

    @Override
    public void p(byte[] data, int offset, int length, e6.f_2 output) {
        e6.t input = (e6.t) this.j;
        // The shared buffer in j is pointed at data through offset + length and offset, so bytes
        // before offset are not read.
        input.K(offset + length, data);
        input.M(offset);
        ArrayList styles = new ArrayList<>();
        try {
            // A header failure of type g0_2 is rethrown as IllegalArgumentException.
            u7.j_2.c(input);
        } catch (g0_2 e) {
            throw new IllegalArgumentException(e);
        }
        // Skips the rest of the header: input.n is called until it returns an empty or null
        // string, which TextUtils.isEmpty treats alike.
        while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {}
        ArrayList cues = new ArrayList<>();
        while (true) {
            // Block types: 0 end of input, 1 comment, 2 style block, 3 cue.
            int blockStart = 0;
            int blockType = -1;
            while (blockType == -1) {
                blockStart = input.b;
                String line = input.n(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            // Every block type returns the buffer to blockStart, so its handler sees the block's
            // first line again. A NOTE block is then skipped up to the first empty or null line.
            input.M(blockStart);
            if (blockType == 0) {
                break;
            }
            if (blockType == 1) {
                while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (blockType == 2) {
                // Cues are parsed against the styles gathered so far, since styles is passed to
                // u7.i_2.d. A style arriving after a cue could never apply to it, so the style is
                // rejected.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Skips the STYLE line itself. styleInput then gets the same bytes, bounded by
                // styleStart and the position after the block's empty line, so the rule parser
                // cannot read past this block.
                input.n(StandardCharsets.UTF_8);
                u7.b_2 cssParser = (u7.b_2) k;
                e6.t styleInput = cssParser.a;
                StringBuilder builder = cssParser.b;
                builder.setLength(0);
                int styleStart = input.b;
                while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {}
                byte[] inputData = input.a;
                styleInput.K(input.b, inputData);
                styleInput.M(styleStart);
                ArrayList blockStyles = new ArrayList<>();
                while (true) {
                    u7.b_2.c(styleInput);
                    String selector;
                    // Each rule must begin with ::cue. Anything else, or a selector that fails to
                    // parse, ends this block's rule loop, and the rules already parsed are kept.
                    if (styleInput.a() >= 5 && "::cue".equals(styleInput.x(5, StandardCharsets.UTF_8))) {
                        int selectorStart = styleInput.b;
                        String token = u7.b_2.b(styleInput, builder);
                        if (token != null) {
                            // A brace right after ::cue gives an empty selector and rewinds so the
                            // brace is read again as the rule opener.
                            if ("{".equals(token)) {
                                styleInput.M(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int cursor = styleInput.b;
                                    int limit = styleInput.c;
                                    byte[] bytes;
                                    int next;
                                    // The scan stops just past the first ')'. For example, with
                                    // (b.loud) the cursor stops one past ')', and the decrement
                                    // makes the selector the six characters b.loud.
                                    for (int found = 0; cursor < limit && found == 0; found = (char) bytes[cursor] == ')' ? 1 : 0, cursor = next) {
                                        bytes = styleInput.a;
                                        next = cursor + 1;
                                    }
                                    cursor--;
                                    selector = styleInput.x(cursor - styleInput.b, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(u7.b_2.b(styleInput, builder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    if (selector == null || !"{".equals(u7.b_2.b(styleInput, builder))) {
                        break;
                    }
                    u7.c_2 style = new u7.c_2();
                    style.a = "";
                    style.b = "";
                    style.c = Collections.EMPTY_SET;
                    style.d = "";
                    style.e = null;
                    style.g = false;
                    style.i = false;
                    style.j = -1;
                    style.k = -1;
                    style.l = -1;
                    style.m = -1;
                    style.n = -1;
                    style.p = -1;
                    style.q = false;
                    if (!selector.isEmpty()) {
                        // From voiceStart onward, the text is matched against u7.b_2.c, and group
                        // 1 becomes style.d. That part is cut off the selector whether or not it
                        // matched.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher matcher = u7.b_2.c.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voiceName = matcher.group(1);
                                voiceName.getClass();
                                style.d = voiceName;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        // Dots split the selector: the first part is the element, possibly with an
                        // id split off at idStart, and the rest are classes. For example,
                        // b.loud.big gives b as style.b and {loud, big} as style.c.
                        String[] parts = selector.split("\\.", -1);
                        String element = parts[0];
                        int idStart = element.indexOf(35);
                        if (idStart != -1) {
                            style.b = element.substring(0, idStart);
                            idStart++;
                            style.a = element.substring(idStart);
                        } else {
                            style.b = element;
                        }
                        if (parts.length > 1) {
                            int partCount = parts.length;
                            com.bumptech.glide.e_2.j(partCount <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            style.c = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    int blockDone = 0;
                    String token = null;
                    // Each pass peeks at a token. null or } ends the rule. Anything else rewinds
                    // and is read as one property, a colon and a value. A property that is empty
                    // or lacks the colon is dropped.
                    while (blockDone == 0) {
                        int tokenStart = styleInput.b;
                        token = u7.b_2.b(styleInput, builder);
                        if (token != null && !"}".equals(token)) {
                            blockDone = 0;
                        } else {
                            blockDone = 1;
                        }
                        if (blockDone == 0) {
                            styleInput.M(tokenStart);
                            u7.b_2.c(styleInput);
                            String property = u7.b_2.a(styleInput, builder);
                            if (!property.isEmpty() && ":".equals(u7.b_2.b(styleInput, builder))) {
                                u7.b_2.c(styleInput);
                                StringBuilder valueBuilder = new StringBuilder();
                                int valueDone = 0;
                                while (true) {
                                    String value;
                                    // Tokens are joined into the value until ; or }, which is
                                    // rewound for the terminator check. If input ends first, value
                                    // is null and the declaration is ignored.
                                    if (valueDone == 0) {
                                        int partStart = styleInput.b;
                                        String part = u7.b_2.b(styleInput, builder);
                                        if (part != null) {
                                            if (!"}".equals(part) && !";".equals(part)) {
                                                valueBuilder.append(part);
                                                continue;
                                            }
                                            styleInput.M(partStart);
                                            valueDone = 1;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    if (value != null && !value.isEmpty()) {
                                        int terminatorStart = styleInput.b;
                                        String terminator = u7.b_2.b(styleInput, builder);
                                        // ; is consumed, while } is rewound so the outer loop sees
                                        // the rule's end. Any other terminator drops the
                                        // declaration.
                                        if (!";".equals(terminator)) {
                                            if (!"}".equals(terminator)) {
                                                break;
                                            }
                                            styleInput.M(terminatorStart);
                                        }
                                        // Only the properties tested below change the style. Any
                                        // other property is read and discarded.
                                        if ("color".equals(property)) {
                                            style.f = e6.d_2.a(true, value);
                                            style.g = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.h = e6.d_2.a(true, value);
                                            style.i = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            // over sets p to 1 and under sets it to 2. Other
                                            // values leave it at -1.
                                            if ("over".equals(value)) {
                                                style.p = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.p = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // Enabled for all or for any value starting with
                                            // digits.
                                            style.q = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.k = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.e = c6.i_2.n0(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.l = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.m = 1;
                                            }
                                            break;
                                        }
                                        if ("font-size".equals(property)) {
                                            // On a match, group 2 is the unit and group 1 the
                                            // number. For example, groups 80 and % give n = 3 and
                                            // o = 80.0.
                                            Matcher matcher = u7.b_2.d.matcher(c6.i_2.n0(value));
                                            if (!matcher.matches()) {
                                                // A value that does not match is reported through
                                                // e6.a_2.p and skipped without throwing.
                                                e6.a_2.p("Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            unit.getClass();
                                            switch (unit) {
                                                case "%":
                                                    style.n = 3;
                                                    break;
                                                case "em":
                                                    style.n = 2;
                                                    break;
                                                case "px":
                                                    style.n = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String number = matcher.group(1);
                                            number.getClass();
                                            style.o = Float.parseFloat(number);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A rule is kept only if its declarations ended at }. A rule cut off by the
                    // end of the block is dropped.
                    if ("}".equals(token)) {
                        blockStyles.add(style);
                    }
                }
                styles.addAll(blockStyles);
                continue;
            }
            if (blockType == 3) {
                // A cue either starts with a line matching the timing pattern, or has an id line
                // followed by one. If neither line matches, the lines read are skipped and no cue
                // is added.
                Pattern cuePattern = u7.i_2.a;
                Charset charset = StandardCharsets.UTF_8;
                String firstLine = input.n(charset);
                u7.d_2 cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    Pattern timingPattern = u7.i_2.a;
                    Matcher matcher = timingPattern.matcher(firstLine);
                    if (matcher.matches()) {
                        cue = u7.i_2.d(null, matcher, input, styles);
                    } else {
                        cue = null;
                        String secondLine = input.n(charset);
                        if (secondLine != null) {
                            Matcher timingMatcher = timingPattern.matcher(secondLine);
                            if (timingMatcher.matches()) {
                                cue = u7.i_2.d(firstLine.trim(), timingMatcher, input, styles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
        // Cues are grouped by time. For each time with cues, the duration runs to the next time.
        // For example, times 1000 and 3000 give one event at 1000 lasting 2000, and a zero gap
        // emits nothing.
        qb.b_2 subtitle = new qb.b_2(cues);
        for (int index = 0; index < subtitle.f(); index++) {
            long startTime = subtitle.c(index);
            List cuesAtTime = subtitle.d(startTime);
            if (!((ArrayList) cuesAtTime).isEmpty()) {
                // Cues present at the last time throw IllegalStateException, because no following
                // time exists to end them.
                if (index == subtitle.f() - 1) {
                    throw new IllegalStateException();
                }
                long duration = subtitle.c(index + 1) - subtitle.c(index);
                if (duration > 0L) {
                    output.accept(new l7.a_2(startTime, duration, cuesAtTime));
                }
            }
        }
    }

    @Override
    public Object restore(Object value) {
        // Restore goes to the gj.c_2 in k, the counterpart of save reading j.
        return ((gj.c_2) k).b(value);
    }

    /**
     * view.l keeps the raw bounds, while v.a_2.a gets each edge plus the matching side of view.k.
     * For example, left 10 with padding.left 4 passes 14, and right 100 with padding.right 4
     * passes 104.
     */
    public void i0(int left, int top, int right, int bottom) {
        v.a_2 view = (v.a_2) k;
        view.l.set(left, top, right, bottom);
        Rect padding = view.k;
        v.a_2.a(view, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }
}
