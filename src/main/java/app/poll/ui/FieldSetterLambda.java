/*
 * A one-argument lambda that takes a d3.l and passes it, together with the stored value, to the a
 * method of the static x3.r_2.b. The three kind branches contain the same code, so kind does not
 * change what happens.
 */
package app.poll.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldSetterLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * The same object is passed on each call, so every invocation uses the value given at
     * construction.
     */
    public final x3.p_2 value;

    public FieldSetterLambda(x3.p_2 value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                d3.l drawScope = (d3.l) obj;
                // The static field is read anew on every invocation rather than captured when the
                // lambda is built.
                d3.w_2 renderer = x3.r_2.b;
                nj.f_2 property = x3.r_2.a[0];
                renderer.a(drawScope, this.value);
                return Unit.INSTANCE;
            case 1:
                d3.l drawScope2 = (d3.l) obj;
                d3.w_2 renderer2 = x3.r_2.b;
                nj.f_2 property2 = x3.r_2.a[0];
                renderer2.a(drawScope2, this.value);
                return Unit.INSTANCE;
            default:
                d3.l drawScope3 = (d3.l) obj;
                d3.w_2 renderer3 = x3.r_2.b;
                nj.f_2 property3 = x3.r_2.a[0];
                renderer3.a(drawScope3, this.value);
                return Unit.INSTANCE;
        }
    }
}
