/*
 * Measures a list of children through the stored measurer and returns a layout whose placement
 * step is a LayoutPlacementLambda. That lambda shares the same list and LinkedHashMap, so whatever
 * f leaves in the map is seen when children are placed. All three kind branches run the same
 * steps. They differ only in the kind passed on to the placement lambda.
 */
package app.poll.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class ColumnMeasurePolicy implements t2.p0_2 {
    /**
     * Selects the branch in a and is forwarded as the placement lambda's kind. Any value other
     * than 0 or 1 takes the default branch, which always forwards 2.
     */
    public final int kind;
    public final k1.x0_2 expanded;
    public final x3.p_2 measurer;
    public final x3.m layout;
    public final k1.x0_2 visibleState;

    public ColumnMeasurePolicy(k1.x0_2 mutableState, x3.p_2 listMeasurer, x3.m measureState, k1.x0_2 mutableState2, int kind) {
        this.kind = kind;
        this.expanded = mutableState;
        this.measurer = listMeasurer;
        this.layout = measureState;
        this.visibleState = mutableState2;
    }

    @Override
    public final t2.q0_2 a(t2.r0_2 measureScope, List list, long j) {
        switch (this.kind) {
            case 0:
                // A new map is made for each measure call, so entries from an earlier pass never
                // reach this pass's placement.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.expanded.getValue();
                x3.p_2 columnHelper = this.measurer;
                // f returns width and height packed into one long, width in the high 32 bits and
                // height in the low 32 bits. For example, 300 shifted left by 32 plus 200 gives a
                // 300 by 200 layout.
                long measure = columnHelper.f(j, measureScope.getLayoutDirection(), this.layout, list, linkedHashMap);
                this.visibleState.getValue();
                LayoutPlacementLambda layoutPlacementLambda = new LayoutPlacementLambda(columnHelper, list, linkedHashMap, 0);
                // The shift takes the high half for the width, and the mask 4294967295L keeps the
                // low 32 bits for the height. ri.r_2.i is passed through as the third argument.
                return measureScope.W((int) (measure >> 32), (int) (measure & 4294967295L), ri.r_2.i, layoutPlacementLambda);
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.expanded.getValue();
                x3.p_2 columnHelper2 = this.measurer;
                long measure2 = columnHelper2.f(j, measureScope.getLayoutDirection(), this.layout, list, linkedHashMap2);
                this.visibleState.getValue();
                LayoutPlacementLambda layoutPlacementLambda2 = new LayoutPlacementLambda(columnHelper2, list, linkedHashMap2, 1);
                return measureScope.W((int) (measure2 >> 32), (int) (measure2 & 4294967295L), ri.r_2.i, layoutPlacementLambda2);
            default:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                this.expanded.getValue();
                x3.p_2 columnHelper3 = this.measurer;
                long measure3 = columnHelper3.f(j, measureScope.getLayoutDirection(), this.layout, list, linkedHashMap3);
                this.visibleState.getValue();
                LayoutPlacementLambda layoutPlacementLambda3 = new LayoutPlacementLambda(columnHelper3, list, linkedHashMap3, 2);
                return measureScope.W((int) (measure3 >> 32), (int) (measure3 & 4294967295L), ri.r_2.i, layoutPlacementLambda3);
        }
    }
}
