/*
 * A holder whose three fields, kind, value and extra, are read differently by each use. Each
 * constructor sets them up for one use, and each method casts value to the type its use needs.
 * Uses include a growable long[] of ids counted by extra, a 1-based binary heap of HeapNode whose
 * last slot is extra, a LinkedHashMap of weak-reference entry lists with extra as a prune counter,
 * a bitmap format with extra as quality, a byte buffer for variable-length integers, an ImageView,
 * a popup anchor offset and a bottom sheet behavior. A method called on a holder whose value has
 * another use's type fails at its cast.
 */
package app.widgets;

import transcode.Resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.mikepenz.fastadapter.IItem;

import resource.BytesResource;

import com.bumptech.glide.e_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import media.ByteHolder;
import media.LifecycleObserverCoroutine;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import parsing.ContainerException;
import parsing.CropCornerShape;
import parsing.MalformedStream;
import parsing.ParseFailure;
import parsing.Truncated;
import parsing.UnsupportedFormat;

import runtime.Equality;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.compose.runtime.MutableState;

import com.bumptech.glide.AppUiUtils;

import org.unifiedpush.android.connector.internal.LinkActivity;

import text.StringUtils;

import graphics.DrawableUtils;

import collections.Lists;

import com.bumptech.glide.load.Options;

import popup.Provider;

import coil3.Image;

import engine.ScopeHolder;

import extractor.ExtractorInput;
import extractor.Listener;

import animation.ActionsRecomposeLambda;
import animation.Callback;
import androidx.compose.animation.core.AnimationVector;
import animation.Queue;
import animation.QueueImpl;

import support.AttributeHelper;

import app.listeners.ItemSelectionPredicate;

import app.dispatch2.MultiDispatchHolder;

import imaging.ImageLoader;

import app.html.HtmlSpanHandler;

import sheet.SheetCallback;

import database.Storage;

import transaction.Database;

import input.Source;

import com.mikepenz.fastadapter.IExpandable;

import sets.ItemList;

import cache.Entry;
import coil3.memory.MemoryCache.Key;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.geometry.Offset;

import geometry.PackedOffset;

import scheduling.HeapNode;

import attrs.Styleable;

import app.core.TaggedHolder;

import brands.BrandList;

import random.RandomHolder;

import ranges.IntRange;

public final class MultiTypeHolder implements ItemSelectionPredicate, SheetCallback, Listener, Provider, Resource, ActionsRecomposeLambda {
    /**
     * Set by each constructor; toString checks for 7, and in the one-int constructor 4, 5 and 19
     * pick the value created.
     */
    public int kind;
    public Object value;
    /**
     * Meaning depends on the use: a count, last heap slot, quality, resource id with -1 for none,
     * sheet state, call counter, byte total or margin.
     */
    public int extra;

    public MultiTypeHolder(int extra, int kind) {
        this.kind = kind;
        this.extra = extra;
    }

    public MultiTypeHolder(int extra, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * extra -1 is the no-resource marker that getText and loadImageInto check.
     */
    public MultiTypeHolder(int kind, Object value) {
        this.kind = kind;
        this.extra = -1;
        this.value = value;
    }

    /**
     * Leaves value null and extra 0; callers must set value before use, as ExpansionController
     * does with an ItemList.
     */
    public MultiTypeHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public MultiTypeHolder(Object lock, boolean writable, int lockType) {
        this.kind = lockType;
        extra = 0;
        value = lock;
    }

    /**
     * Copies the codes, so later writes to the caller's array do not reach the holder; null and
     * empty arrays both give BrandList.EMPTY, and toString prints extra as the major code.
     */
    public MultiTypeHolder(int[] values, int scale) {
        kind = 7;
        extra = scale;
        BrandList instance;

        if (values != null) {
            instance = values.length == 0 ? BrandList.EMPTY : new BrandList(Arrays.copyOf(values, values.length));
        } else {
            instance = BrandList.EMPTY;
        }

        this.value = instance;
    }

    public MultiTypeHolder(int kind) {
        this.kind = kind;

        switch (kind) {
            case 4:
                // Eight bytes: a variable-length integer's first byte plus at most seven more, the
                // most readVarLong reads.
                value = new ByteHolder(8);
                break;

            // Format and quality that transform passes to Bitmap.compress.
            case 5: {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                this.value = format;
                this.extra = 100;
                break;
            }

            case 19: {
                extra = 1;
                value = Collections.singletonList(null);
                break;
            }

            default:
                // Map from cache key to entry lists for addReference and pruneEmptyReferences;
                // extra stays 0, starting their call counter.
                value = new LinkedHashMap<>();
                break;
        }
    }

    public MultiTypeHolder(LinkActivity activity) {
        kind = 6;
        value = activity;
        // Draws a token in 1 .. Integer.MAX_VALUE; the range is never empty, and since last equals
        // Integer.MAX_VALUE, last + 1 would overflow, so the else branch uses nextInt(0, last) + 1
        // instead.
        IntRange range = new IntRange(1, Integer.MAX_VALUE, 1);
        int token;
        try {
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot get random in empty range: " + range);
            }
            int last = range.last;
            token = last < Integer.MAX_VALUE ? RandomHolder.random.nextInt(1, last + 1) : RandomHolder.random.nextInt(0, last) + 1;
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the draw is rethrown as NoSuchElementException with
            // the same message.
            throw new NoSuchElementException(e.getMessage());
        }
        extra = token;
    }

    public MultiTypeHolder(int offset, MutableState state) {
        kind = 8;
        extra = offset;
        value = state;
    }

    /**
     * Goes through the (extra, kind) constructor, so extra is scale and kind is 2; insertItem
     * reads value as this Storage.
     */
    public MultiTypeHolder(Storage storage, int scale) {
        this(scale, 2);
        value = storage;
    }

    public MultiTypeHolder(boolean first, boolean second, boolean third) {
        kind = 11;
        // extra is 1 when any flag is set and 0 only when all three are false.
        extra = !first && !second && !third ? 0 : 1;
    }

    /**
     * The sample period is kept in extra and also given to the queue that lookupPoint and
     * lookupBounds query.
     */
    public MultiTypeHolder(int samplePeriod, Callback callback) {
        kind = 21;
        extra = samplePeriod;
        value = new Queue(new QueueImpl(samplePeriod, callback));
    }

    /**
     * Deletes the database file for a name unless StringUtils.containsIgnoreCase finds ":memory:"
     * in it or it is blank after trimming; any exception from SQLiteDatabase.deleteDatabase is
     * ignored.
     */
    public static void deleteDatabaseFile(String databaseName) {
        if (!StringUtils.containsIgnoreCase(databaseName, ":memory:", true)) {
            // Trim leading and trailing whitespace before checking for an empty name
            int end = databaseName.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Chars with code 32 or less count as blank, as with String.trim: start advances
                // to the first non-blank char, then end moves back. For "  db  " it stops at start
                // 2 and end 3; an all-blank name ends with start past end, giving an empty
                // substring.
                boolean blank = Equality.compareInt(databaseName.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            if (databaseName.subSequence(start, end + 1).toString().length() != 0) {
                try {
                    SQLiteDatabase.deleteDatabase(new File(databaseName));
                } catch (Exception ignoredException) {
                }
            }
        }
    }

    /**
     * Appends id unless it is already among the first extra entries, so ids stay unique and in
     * insertion order. When the array is full it grows to max(extra + 1, twice its length): an
     * empty array goes to length 1, a full array of 4 to 8.
     */
    public void addId(long id) {
        if (!containsId(id)) {
            int extra = this.extra;
            long[] ids = (long[]) this.value;
            // Trigger an array grow if needed
            if (extra >= ids.length) {
                this.value = ids = Arrays.copyOf(ids, Math.max(extra + 1, ids.length * 2));
            }
            ids[extra] = id;
            if (extra >= this.extra) {
                this.extra = (extra + 1);
            }
        }
    }

    /**
     * resId 0 clears the image; otherwise the drawable is loaded, passed to DrawableUtils.prepare
     * and set, and refreshDrawable then runs prepare on whatever the view now shows.
     */
    public void setImageResource(int resId) {
        ImageView view = (ImageView) value;
        if (resId != 0) {
            Drawable drawable = AppUiUtils.loadDrawable(view.getContext(), resId);
            if (drawable != null) {
                DrawableUtils.prepare(drawable);
            }
            view.setImageDrawable(drawable);
        } else {
            view.setImageDrawable(null);
        }
        refreshDrawable();
    }

    public void refreshDrawable() {
        Drawable drawable = ((ImageView) value).getDrawable();
        if (drawable != null) {
            DrawableUtils.prepare(drawable);
        }
    }

    /**
     * Delegates to the Queue built by the (samplePeriod, callback) constructor, as lookupBounds
     * does.
     */
    @Override
    public AnimationVector lookupPoint(long point, AnimationVector displayResult, AnimationVector surfaceInfo, AnimationVector campaignLabel) {
        return ((Queue) this.value).findPoint(point, displayResult, surfaceInfo, campaignLabel);
    }

    /**
     * Walk predicate used while collapsing: with extra not -1 it returns true as soon as value's
     * list holds anything. Until then the first expanded IExpandable met is collapsed, its
     * sub-item count added to this holder's extra, which collapseItem reads as the rows to remove,
     * and it is recorded in the list; the call still returns false.
     */
    @Override
    public boolean accept(IItem item, IExpandable container, int extra) {
        ItemList list = (ItemList) this.value;
        if (extra != -1) {
            if (!list.isEmpty()) {
                return true;
            }
            IExpandable expandItem = container instanceof IExpandable ? container : null;
            if (expandItem != null && expandItem.isExpanded()) {
                expandItem.setExpanded(false);
                this.extra += expandItem.getSubItems().size();
                list.add(container);
            }
        }
        return false;
    }

    /**
     * value, when set, wins and is read as a CharSequence; otherwise extra is a string resource
     * id, and -1 gives null.
     */
    public String getText(Context context) {
        if (this.value != null) {
            return String.valueOf((CharSequence) this.value);
        } else {
            return extra != -1 ? context.getString(extra) : null;
        }
    }

    /**
     * Returns false only when there is neither a Uri nor a resource id, after clearing the image.
     * A Uri whose scheme is in the shared dispatcher's list goes through the dispatcher's loader;
     * any other Uri uses ImageView.setImageURI.
     */
    public boolean loadImageInto(ImageView imageView, String s) {
        boolean shown = true;
        Uri uri = (Uri) this.value;
        if (uri == null) {
            int i = extra;
            if (i == -1) {
                imageView.setImageBitmap(null);
                shown = false;
            } else {
                imageView.setImageResource(i);
            }
        } else {
            // The dispatcher is created on first use and then shared through the static field.
            if (MultiDispatchHolder.instance == null) {
                MultiDispatchHolder.instance = new MultiDispatchHolder(new ImageLoader());
            }

            MultiDispatchHolder dispatcher = MultiDispatchHolder.instance;
            if (((List) dispatcher.extra).contains(uri.getScheme())) {
                // Schemes the loader handles are loaded through it
                com.bumptech.glide.d_2 loader = (com.bumptech.glide.d_2) dispatcher.target;
                loader.E(imageView, uri, loader.A(imageView.getContext(), s));
            } else {
                imageView.setImageURI(uri);
            }
        }
        return shown;
    }

    /**
     * extra holds the BottomSheetBehavior state given to setState; the result is true in every
     * case.
     */
    @Override
    public boolean setSheetState(View convertView) {
        ((BottomSheetBehavior) value).setState(extra);
        return true;
    }

    @Override
    public int getCount() {
        return extra;
    }

    /**
     * Encodes the bitmap using value as the format and extra as the quality, JPEG at 100 for kind
     * 5, recycles the input holder and returns the bytes as a new resource.
     */
    @Override
    public ScopeHolder transform(ScopeHolder input, Options outputSize) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) input.get()).compress((Bitmap.CompressFormat) value, extra, stream);
        input.recycle();
        return new BytesResource(stream.toByteArray());
    }

    /**
     * Only the first extra slots count; later slots can hold old ids left by removeId.
     */
    public boolean containsId(long id) {
        // Check for the ID
        int extra = this.extra;
        for (int i = 0; i < extra; i++) {
            if (((long[]) this.value)[i] == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * The heap is 1-based: slot 0 is unused and the parent of x is x >> 1, so the loop stops at
     * the root in slot 1. Times are compared by their difference against 0, and each parent moved
     * down gets its index updated. Example: times 10, 20, 30 in slots 1 to 3; placing 5 at slot 4
     * moves 20 to slot 4 and 10 to slot 2, and 5 lands in slot 1.
     */
    public void siftUp(int i, HeapNode node) {
        int x = i;
        // Move node up through the heap while its time is below its parent's
        while (x >> 1 != 0) {
            HeapNode parent = ((HeapNode[]) this.value)[x >> 1];
            if (Equality.compareLong(0L, node.time - parent.time) <= 0) {
                break;
            }
            parent.index = x;
            ((HeapNode[]) this.value)[x] = parent;
            x = x >> 1;
        }
        ((HeapNode[]) this.value)[x] = node;
        node.index = x;
    }

    /**
     * The offset in state packs x float bits high and y low; both are cut to int and added to the
     * anchor's left and top. The low 32 bits of windowSize and popupSize are read as heights.
     * Example: window height 2000, y 1500, popup height 300, margin extra 10 gives 1500 - 300 - 10
     * = 1190; with y 800 it gives 810. The result packs x high and y low.
     */
    @Override
    public long computeOffset(IntRect anchor, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        int offsetVal = this.extra;
        MutableState state = (MutableState) this.value;
        int x = anchor.getLeft() + (int) Float.intBitsToFloat((int) (PackedOffset.packed((Offset) state.getValue()) >> 32));
        int y = anchor.getTop() + (int) Float.intBitsToFloat((int) (PackedOffset.packed((Offset) state.getValue()) & 0xffffffffL));
        // Place above the anchor when it sits in the lower half of the window
        int pair = y > ((int) (0xffffffffL & windowSize)) / 2 ? y - (int) (0xffffffffL & popupSize) - offsetVal : y + offsetVal;
        return ((long) x << 32) | (pair & 0xffffffffL);
    }

    /**
     * Removes the first match by moving later entries one slot left and lowering the count; the
     * old last slot keeps its value. Example: [5, 7, 9] with count 3, removing 7 leaves [5, 9, 9]
     * with count 2. An absent id changes nothing.
     */
    public void removeId(long id) {
        int extra = this.extra;
        int i = 0;
        while (true) {
            if (i >= extra) {
                break;
            }
            if (id == ((long[]) this.value)[i]) {
                int extra2 = this.extra - 1;
                while (i < extra2) {
                    long[] ids = (long[]) this.value;
                    ids[i] = ids[i + 1];
                    i++;
                }
                this.extra--;
                break;
            }
            i++;
        }
    }

    /**
     * Throws IllegalArgumentException when node.index is -1, the mark for a node outside the heap,
     * which is then set on the removed node; extra is the last occupied slot.
     */
    public void removeNode(HeapNode node) {
        int index = node.index;
        if (!(index != -1)) throw new IllegalArgumentException("Failed requirement.".toString());

        // Take the last node out of the heap and move it into the freed slot, sifting it down or up
        int i = this.extra;
        HeapNode last = ((HeapNode[]) this.value)[i];
        node.index = -1;
        ((HeapNode[]) this.value)[i] = null;
        this.extra = i - 1;
        if (node == last) return;

        // cmp is 0 for equal times, negative when last is later than the removed node and must
        // sift down, and positive when it is earlier and must sift up.
        int cmp = Equality.compareLong(0L, last.time - node.time);
        if (cmp == 0) {
            ((HeapNode[]) this.value)[index] = last;
            last.index = index;
            return;
        }
        if (cmp < 0) {
            while (true) {
                int left = index << 1;
                int right = left + 1;
                HeapNode child;
                if (right <= this.extra) {
                    HeapNode child1 = ((HeapNode[]) this.value)[left];
                    HeapNode child2 = ((HeapNode[]) this.value)[right];
                    // Takes the child with the smaller time; on a tie child2 is taken.
                    child = Equality.compareLong(0L, child2.time - child1.time) < 0 ? child1 : child2;
                } else {
                    if (left > this.extra) break;
                    child = ((HeapNode[]) this.value)[left];
                }

                // A child earlier than last moves up into the hole and the hole moves to the
                // child's slot; this depends on child.index being current.
                if (Equality.compareLong(0L, child.time - last.time) > 0) {
                    int n = child.index;
                    child.index = index;
                    ((HeapNode[]) this.value)[index] = child;
                    index = n;
                    continue;
                }
                break;
            }
            ((HeapNode[]) this.value)[index] = last;
            last.index = index;
            return;
        }
        siftUp(index, last);
    }

    /**
     * Reads Styleable.ATTRS for the ImageView: with no drawable, one is loaded from the resource
     * id at index 1; index 2 gives a tint list and index 3 a tint mode parsed by
     * DrawableUtils.parseTintMode. The finally block recycles the attributes even when a step
     * throws.
     */
    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        int[] set = Styleable.ATTRS;
        ImageView view = (ImageView) value;
        Context context = view.getContext();
        TaggedHolder holder = TaggedHolder.obtainStyled(context, attrs, set, defStyleAttr);
        TypedArray tableA = (TypedArray) holder.second;

        AttributeHelper.applyView(view, view.getContext(), set, attrs, (TypedArray) holder.second, defStyleAttr);
        try {
            Drawable drawable = view.getDrawable();
            int drawableId;

            if (drawable == null) {
                int RESOURCE_ID = 1;
                drawableId = tableA.getResourceId(RESOURCE_ID, -1);
                if (drawableId != -1) {
                    drawable = AppUiUtils.loadDrawable(view.getContext(), drawableId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }

            if (drawable != null) DrawableUtils.prepare(drawable);

            if (tableA.hasValue(2)) {
                drawableId = 2;
                view.setImageTintList(holder.loadColorStateList(drawableId));
            }

            if (tableA.hasValue(3)) {
                int MODE_ID = 3;
                int mode = tableA.getInt(MODE_ID, -1);
                PorterDuff.Mode tintMode = DrawableUtils.parseTintMode(mode, null);
                view.setImageTintMode(tintMode);
            }
        } finally {
            holder.recycleAttributes();
        }
    }

    /**
     * Wraps the channel in a Database and stores it in the Storage held in value, with the mime
     * type and length.
     */
    public void insertItem(Source channel, int mimeType, int len) {
        ((Storage) value).store(new Database(channel), mimeType, len);
    }

    /**
     * For kind 7 prints major as the four-character form of extra and compatible as the converted
     * brand codes; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                BrandList brands = (BrandList) value;
                List list = new ArrayList(brands.size);
                int ii = 0;
                while (true) {
                    int size = brands.size;
                    if (ii >= size) {
                        break;
                    }
                    e_2.n(ii, size);
                    list.add(LifecycleObserverCoroutine.fourCcToString(brands.codes[ii]));
                    ii++;
                }
                int i = extra;

                String string = LifecycleObserverCoroutine.fourCcToString(i);
                return "UnsupportedBrands{" +
                        "major=" + string +
                        ", compatible=" + list +
                        '}';
        }
        return super.toString();
    }

    @Override
    public int getDefaultFlags() {
        return 0;
    }

    @Override
    public AnimationVector lookupBounds(long point, AnimationVector displayResult, AnimationVector rendererResult, AnimationVector key) {
        return ((Queue) this.value).findBounds(point, displayResult, rendererResult, key);
    }

    /**
     * Pushes pending styles onto the builder in stack order and clears the stack, so each is
     * pushed once; then pushes one "QUOTE" annotation per level of blockquoteDepth, carrying
     * leadingMargin as text, and resets the depth to 0.
     */
    public void flushPendingQuotes() {
        HtmlSpanHandler quoteHandler = (HtmlSpanHandler) value;
        AnnotatedString.Builder ssb = quoteHandler.builder;
        ArrayList list = quoteHandler.styleStack;
        int size = list.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                ssb.pushStyle((SpanStyle) list.get(i));
            }
            list.clear();
        }

        int count = quoteHandler.blockquoteDepth;
        for (int repetition = 0; repetition < count; repetition++) {
            ssb.pushStringAnnotation("QUOTE", String.valueOf(quoteHandler.leadingMargin));
        }

        quoteHandler.blockquoteDepth = 0;
    }

    /**
     * The first byte's marker bit is dropped and the following bytes are joined big-endian.
     * Example: 0x41 0x23 gives length 1, start value 0x41 & ~0x40 = 1, then (1 << 8) + 0x23 = 291.
     * A first byte of 0 has no marker bit, so Long.MIN_VALUE is returned and no further bytes are
     * read.
     */
    public long readVarLong(ExtractorInput input) throws UnsupportedFormat, MalformedStream, ParseFailure, CropCornerShape, Truncated, ContainerException, EOFException, InterruptedIOException {
        ByteHolder holder = (ByteHolder) this.value;
        byte[] data = holder.data;
        int i = 0;
        input.readFully(data, 0, 1, false);

        int first = holder.data[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        // Count the number of leading 0 bits to determine the size of the variable length value
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }

        // Now that the size is known, the remaining bytes can be read
        long result = first & ~mask;
        input.readFully(holder.data, 1, length, false);

        while (i < length) {
            byte[] bytes = holder.data;
            // i is raised before the read because index 0 holds the first byte.
            i++;
            result = (bytes[i] & 0xff) + (result << 8);
        }

        // extra keeps a running total of bytes consumed across calls, length + 1 for this one.
        this.extra = length + 1 + this.extra;
        return result;
    }

    /**
     * Counts calls in extra and prunes only when the count before this call is 10 or more, then
     * restarts at 0, so from a fresh holder the 11th call prunes. A list of at most one entry
     * loses its mapping when that entry is missing or its referent is gone; longer lists drop dead
     * entries and lose the mapping once none are left.
     */
    public void pruneEmptyReferences() {
        int i = this.extra;
        this.extra = i + 1;
        if (i >= 10) {
            this.extra = 0;
            Iterator it = ((LinkedHashMap) this.value).values().iterator();
            while (it.hasNext()) {
                ArrayList list = (ArrayList) it.next();
                if (list.size() <= 1) {
                    Entry entry = (Entry) Lists.firstOrNull(list);
                    Reference ref;
                    Image owner;
                    if (entry != null && (ref = entry.ref) != null) {
                        owner = (Image) ref.get();
                    } else {
                        owner = null;
                    }
                    if (owner == null) {
                        it.remove();
                    }
                } else {
                    int size = list.size();
                    int size2 = 0;
                    int i2 = 0;
                    while (i2 < size) {
                        // The read index is moved back by size2, the removals so far, since each
                        // remove shifts later entries down.
                        int i3 = i2 - size2;
                        if (((Entry) list.get(i3)).ref.get() == null) {
                            list.remove(i3);
                            size2++;
                        }
                        i2++;
                    }
                    if (list.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Keeps each key's list ordered from largest timestamp down; the new weak entry takes the
     * place of a found entry that refers to the same owner instead of sitting beside it. Each call
     * also advances the prune counter.
     */
    public void addReference(Key key, Image owner, Map map, long secondaryValue) {
        // Access the HashMap
        LinkedHashMap references = (LinkedHashMap) value;
        // Get the list of entries for the same key from the hashmap
        Object list = references.get(key);
        if (list == null) {
            // Create a new list if needed
            list = new ArrayList<>();
            references.put(key, list);
        }

        ArrayList entryList = (ArrayList) list;
        Entry ref = new Entry(new WeakReference<>(owner), map, secondaryValue);

        if (!entryList.isEmpty()) {
            // Insert before the first entry whose timestamp is not larger than this one
            int len = entryList.size();

            for (int entryIndex = 0; entryIndex < len; entryIndex++) {
                Entry entry = (Entry) entryList.get(entryIndex);

                if (secondaryValue >= entry.timestamp) {
                    if (entry.ref.get() == owner) {
                        // Replace the entry if it exists already
                        entryList.set(entryIndex, ref);
                    } else {
                        entryList.add(entryIndex, ref);
                    }
                    break;
                }
            }
        } else {
            // Add the entry as the only entry
            entryList.add(ref);
        }
        pruneEmptyReferences();
    }

}
