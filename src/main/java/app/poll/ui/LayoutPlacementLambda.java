/*
 * Placement step built by ColumnMeasurePolicy for its measure result. When run with a t2.m0_2, it
 * hands that object, the measured children list and the map filled during measuring to measurer.e.
 * Every kind runs the same call, so kind only records which ColumnMeasurePolicy branch created the
 * lambda.
 */
package app.poll.ui;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutPlacementLambda extends Lambda implements Function1 {
    public final int kind;
    public final x3.p_2 measurer;
    public final List placeables;
    /**
     * The same LinkedHashMap instance that ColumnMeasurePolicy passed to the measurer's f.
     * Measuring and placement therefore work on one shared map.
     */
    public final LinkedHashMap placeableMap;

    /**
     * super(1) gives the Kotlin Lambda base its arity of one, matching invoke's single parameter.
     */
    public LayoutPlacementLambda(x3.p_2 columnHelper, List list, LinkedHashMap linkedHashMap, int kind) {
        super(1);
        this.kind = kind;
        this.measurer = columnHelper;
        this.placeables = list;
        this.placeableMap = linkedHashMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                t2.m0_2 layoutResult = (t2.m0_2) obj;
                List list = this.placeables;
                LinkedHashMap linkedHashMap = this.placeableMap;
                // The argument order is the placement target, then the list, then the map. This
                // matches the order in which f received the list and map during measuring.
                this.measurer.e(layoutResult, list, linkedHashMap);
                return Unit.INSTANCE;
            }
            case 1: {
                t2.m0_2 layoutResult = (t2.m0_2) obj;
                List list = this.placeables;
                LinkedHashMap linkedHashMap = this.placeableMap;
                this.measurer.e(layoutResult, list, linkedHashMap);
                return Unit.INSTANCE;
            }
            default: {
                t2.m0_2 layoutResult = (t2.m0_2) obj;
                List list = this.placeables;
                LinkedHashMap linkedHashMap = this.placeableMap;
                this.measurer.e(layoutResult, list, linkedHashMap);
                return Unit.INSTANCE;
            }
        }
    }
}
