/*
 * Runs a magnifier for a text field. Drawing, property application and positioning are forwarded
 * to a DelegateNode, built from two DelegateCallback objects bound to this node and a platform
 * implementation picked by SDK level. A job launched in the node's coroutine scope is started on
 * attach and replaced whenever update receives changed inputs. The animatable starts at the
 * magnifier center computed from the initial inputs with a zero magnifier size.
 */
package app.flow;

import app.animation.SwipeAnimation;

import app.core.FieldState;
import app.core.MagnifierJobAction;
import app.core.TextLayoutHolder;

import app.drawing.PaintScope;

import app.geometry.PointValue;

import app.gesture.MagnifierDefaults;

import app.node.Action;
import app.node.LayoutAwareNode;
import app.node.PlacementInfo;

import app.refs.Equality;

import app.runtime.StateFactory;
import app.runtime.StateHolder;

import app.sizing.SizeUtils;

import app.status.DelegateNode;
import app.status.MagnifierApi28;
import app.status.MagnifierApiDefault;
import app.status.MagnifierPlatform;
import app.status.MagnifierSupport;

import app.tasks.Cancellable;
import app.tasks.LaunchedTask;
import app.tasks.Tasks;

import app.units.SizeValue;

import android.os.Build;

public final class MagnifierNode extends BaseNode implements LayoutAwareNode {
    public AccountViewModel textFieldState;
    public FieldState textState;
    public TextLayoutHolder layoutResult;
    public boolean isEnabled;
    public final StateHolder magnifierSize;
    public final DelegateNode delegateNode;
    public final SwipeAnimation animatable;
    public LaunchedTask magnifierJob;

    public MagnifierNode(
            FieldState textState,
            AccountViewModel textFieldState,
            TextLayoutHolder layoutResult,
            boolean isEnabled) {
        this.textState = textState;
        this.textFieldState = textFieldState;
        this.layoutResult = layoutResult;
        this.isEnabled = isEnabled;
        this.magnifierSize = StateFactory.stateOf(new SizeValue(0L));
        long center = SizeUtils.magnifierCenter(
                this.textState, this.textFieldState, this.layoutResult, ((SizeValue) magnifierSize.getValue()).packed);
        animatable =
                new SwipeAnimation(
                        new PointValue(center), MagnifierDefaults.CONVERTER, new PointValue(MagnifierDefaults.THRESHOLD), 8);
        DelegateCallback first = new DelegateCallback(this, 0);
        DelegateCallback second = new DelegateCallback(this, 1);
        // The support check comes after the fields and the animatable are set. On an unsupported
        // device, construction throws UnsupportedOperationException and no node is returned.
        if (!MagnifierSupport.isSupported()) {
            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
        // Exactly SDK 28 gets the MagnifierApi28 implementation; every other supported level gets
        // the default one.
        MagnifierPlatform platform = Build.VERSION.SDK_INT == 28 ? MagnifierApi28.INSTANCE : MagnifierApiDefault.INSTANCE;
        DelegateNode node = new DelegateNode(first, second, platform);
        delegate(node);
        delegateNode = node;
    }

    @Override
    public final void draw(Action f) {
        // Content is drawn before the delegate, so the delegate draws over it.
        f.proceed();
        delegateNode.draw(f);
    }

    @Override
    public final void onAttach() {
        restartJob();
    }

    @Override
    public final void applyProperties(PaintScope drawScope) {
        delegateNode.applyProperties(drawScope);
    }

    @Override
    public final void update(
            FieldState textState,
            AccountViewModel textFieldState,
            TextLayoutHolder layoutResult,
            boolean isEnabled) {
        FieldState previousState = this.textState;
        AccountViewModel previousViewModel = this.textFieldState;
        TextLayoutHolder previousLayout = this.layoutResult;
        boolean previousEnabled = this.isEnabled;
        this.textState = textState;
        this.textFieldState = textFieldState;
        this.layoutResult = layoutResult;
        this.isEnabled = isEnabled;
        // The previous values were captured before assignment so they can be compared here. When
        // all four match, the running job is kept. Any single difference, such as only isEnabled
        // flipping, restarts it.
        if (Equality.equal(textState, previousState)
                && Equality.equal(textFieldState, previousViewModel)
                && Equality.equal(layoutResult, previousLayout)
                && isEnabled == previousEnabled)
            return;
        restartJob();
    }

    public final void restartJob() {
        // The old job is cancelled before the field is cleared, so at most one job started here is
        // live. When magnifiers are unsupported, the field stays null.
        Cancellable previousJob = magnifierJob;
        if (previousJob != null)
            previousJob.cancel(null);
        magnifierJob = null;
        if (!MagnifierSupport.isSupported())
            return;
        magnifierJob =
                Tasks.launch(
                        this.coroutineScope(),
                        null,
                        0,
                        new MagnifierJobAction(10, this, null),
                        3);
    }

    @Override
    public final void onPositioned(PlacementInfo coordinates) {
        delegateNode.onPositioned(coordinates);
    }
}
