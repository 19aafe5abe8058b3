/*
 * Modifier node that attaches a holder node chosen by orientation as a delegate: verticalNode when
 * isVertical, otherwise horizontalNode. It also attaches a PagerLayoutImpl built from the same
 * settings. onAttach computes the direction flag, attaches the chosen holder and creates the
 * implementation only once, while onDetach just detaches the holder. updateParams and
 * onObservedReadsChanged push new settings into the implementation, re-selecting the holder when
 * orientation flips or when the horizontal node changes while horizontal. onLocalsChanged drops
 * the vertical holder and re-selects whenever the ScrollKey composition local changes, and
 * currentNode, layoutImpl and layoutLtr are shared across all these paths.
 */
package app.status;

import app.collect.InteractionSource;
import app.compose.MeasurePolicy;
import app.compose.Orientation;
import app.compose.PagerLayoutImpl;
import app.compose.PagerState;
import app.core.ObserverLambda;

import app.intrinsics.Equality;

import app.unit.LayoutDirection;

import app.node.DrawAwareNode;
import app.node.LayoutAwareNode;
import app.node.LayoutNode;
import app.node.ModifierNodeBase;
import app.node.NodeUtils;

import app.ui.NodeHolder;

public final class OrientationAwareNode extends ModifierNodeBase implements LayoutAwareNode, DrawAwareNode {
    public LayoutNode currentNode;
    public MeasurePolicy measurePolicy;
    public Orientation orientation;
    public boolean reverseLayout;
    public PagerState snapPolicy;
    public boolean isVertical;
    public PagerLayoutInfo verticalNode;
    public PagerLayoutInfo horizontalNode;
    public PagerLayoutImpl layoutImpl;
    public boolean layoutLtr;
    public ScrollKey currentKey; // may be null
    public InteractionSource interactionSource;

    /**
     * Returning false means modifier updates do not invalidate this node automatically;
     * updateParams forwards changes itself.
     */
    @Override
    public final boolean shouldAutoInvalidate() { return false; }

    @Override
    public final void onAttach() {
        layoutLtr = computeLtr();
        attachCurrentNode();
        // The implementation is built only on the first attach and kept across detach, so a later
        // attach reuses it.
        if (layoutImpl != null) return;

        MeasurePolicy mp = measurePolicy;
        PagerLayoutInfo delegate = isVertical ? verticalNode : horizontalNode;
        PagerState ss = snapPolicy;
        Orientation o = orientation;
        boolean rl = reverseLayout;
        boolean ltr = layoutLtr;
        PagerLayoutImpl newImpl = new PagerLayoutImpl(delegate, ss, o, mp, interactionSource, rl, ltr);
        attachDelegate(newImpl);
        layoutImpl = newImpl;
    }

    @Override
    public final void onDetach() {
        // currentNode is kept after detaching, so the next onAttach can attach the same holder
        // again if its node is still live.
        LayoutNode node = currentNode;
        if (node != null) detachDelegate(node);
    }

    @Override
    public final void onObservedReadsChanged() {
        boolean ltr = computeLtr();
        // Returns early when the direction flag is unchanged. Otherwise, passing horizontalNode
        // and isVertical back into updateParams leaves both change checks false, so only the
        // implementation is refreshed.
        if (layoutLtr == ltr) return;
        layoutLtr = ltr;

        MeasurePolicy mp = measurePolicy;
        Orientation o = orientation;
        boolean vertical = isVertical;
        PagerLayoutInfo delegate = horizontalNode;
        boolean rl = reverseLayout;
        updateParams(delegate, snapPolicy, o, mp, interactionSource, vertical, rl);
    }

    public final void attachCurrentNode() {
        LayoutNode node = currentNode;
        // Within this class currentNode is only ever set to a NodeHolder taken from a
        // PagerLayoutInfo, or to null; the cast in the else branch relies on this.
        if (node == null) {
            if (isVertical) {
                NodeUtils.observeReads(this, new ObserverLambda(3, this));
            }
            PagerLayoutInfo delegate = isVertical ? verticalNode : horizontalNode;
            // A holder whose node is already detached is skipped, which leaves currentNode null
            // until a later call finds a live one.
            if (delegate != null && !delegate.holder.node.isDetached) {
                NodeHolder holder = delegate.holder;
                attachDelegate(holder);
                currentNode = holder;
            }
        } else if (!((NodeHolder) node).node.isDetached) {
            attachDelegate(node);
        }
    }

    public final boolean computeLtr() {
        // Before attach the direction defaults to Ltr. For example, Rtl with Horizontal gives
        // false, while Rtl with Vertical, or any Ltr, gives true.
        LayoutDirection dir = isAttached ? NodeUtils.layoutOf(this).layoutDirection : LayoutDirection.Ltr;
        boolean vertical = orientation == Orientation.Vertical;
        return dir != LayoutDirection.Rtl || vertical;
    }

    public final void updateParams(PagerLayoutInfo newNode, PagerState pp, Orientation orientation,
                      MeasurePolicy measurePolicy, InteractionSource interactionSource, boolean vertical, boolean reverse) {
        this.measurePolicy = measurePolicy;
        this.orientation = orientation;

        boolean orientChanged = this.isVertical != vertical;
        // isVertical is stored before attachCurrentNode runs so that the new orientation picks the
        // holder.
        if (orientChanged) this.isVertical = vertical;

        boolean nodeChanged = !Equality.areEqual(horizontalNode, newNode);
        if (nodeChanged) horizontalNode = newNode;

        // With vertical false and a new horizontal node, the old holder is detached and the new
        // one attached; with vertical true, a new horizontal node is only stored.
        if (orientChanged || (nodeChanged && !vertical)) {
            LayoutNode cur = currentNode;
            if (cur != null) detachDelegate(cur);
            currentNode = null;
            attachCurrentNode();
        }

        reverseLayout = reverse;
        snapPolicy = pp;
        this.interactionSource = interactionSource;
        // Recomputed only after orientation is stored, because computeLtr reads this.orientation.
        layoutLtr = computeLtr();

        PagerLayoutImpl impl = layoutImpl;
        if (impl != null) {
            PagerLayoutInfo delegate = isVertical ? verticalNode : horizontalNode;
            impl.update(delegate, pp, orientation, measurePolicy, interactionSource, reverse, layoutLtr);
        }
    }

    @Override
    public final void onLocalsChanged() {
        ScrollKey key = (ScrollKey)NodeUtils.getLocal(this, ScrollKeyLocal.KEY);
        if (Equality.areEqual(key, currentKey)) return;
        currentKey = key;
        // Forgetting verticalNode means that in vertical mode attachCurrentNode finds no holder,
        // so currentNode stays null and the implementation receives a null delegate.
        verticalNode = null;
        LayoutNode cur = currentNode;
        if (cur != null) detachDelegate(cur);
        currentNode = null;
        attachCurrentNode();
        PagerLayoutImpl impl = layoutImpl;
        if (impl != null) {
            MeasurePolicy mp = measurePolicy;
            Orientation o = orientation;
            PagerLayoutInfo delegate = isVertical ? verticalNode : horizontalNode;
            boolean rl = reverseLayout;
            boolean ltr = layoutLtr;
            impl.update(delegate, snapPolicy, o, mp, interactionSource, rl, ltr);
        }
    }
}
