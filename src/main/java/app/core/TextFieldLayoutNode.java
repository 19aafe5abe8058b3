/*
 * Measures a text field's content at exactly the size its text layout reports, and writes the
 * derived values back into shared state. The constructor attaches an n0.b_2 delegate built from
 * the state's g. It also stores non-measure inputs in the layout cache's i: the field state, the
 * style, two flags derived from useDensityOffset, and whether options.c is 4. Each measure pass g
 * writes new measure inputs to the cache's j and then reads i, so it throws if i is null. The
 * latest placement coordinates are stored in the state's c.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextFieldLayoutNode extends v2.m implements v2.w_2, v2.p_2, v2.k_2 {
   /**
    * Reused across measure passes. It is created on first use with capacity 2 for the two
    * alignment entries.
    */
   public Map alignmentLines;
   public r1_2 nodeState;
   public boolean useDensityOffset;
   public final n0.b_2 delegate;

   public TextFieldLayoutNode(
      r1_2 state, v1_2 fieldState, g3.o0_2 style, boolean useDensityOffset, q0.h0_2 options
   ) {
      this.nodeState = state;
      this.useDensityOffset = useDensityOffset;
      f0.a_2 source = state.g;
      n0.b_2 delegateNode = new n0.b_2();
      delegateNode.w = source;
      // Attaches the delegate as a child node before it is kept in the final field.
      this.X0(delegateNode);
      this.delegate = delegateNode;
      r1_2 currentState = this.nodeState;
      currentState.getClass();
      // inverted is the opposite of useDensityOffset and flag equals it, and both are fixed into
      // the stored inputs.
      boolean inverted;
      if (this.useDensityOffset) {
         inverted = false;
      } else {
         inverted = true;
      }

      n1_2 layoutCache = currentState.a;
      layoutCache.getClass();
      boolean flag;
      if (this.useDensityOffset) {
         flag = true;
      } else {
         flag = false;
      }

      boolean phoneKeyboard;
      if (options.c == 4) {
         phoneKeyboard = true;
      } else {
         phoneKeyboard = false;
      }

      m1_2 nonMeasureInputs = new m1_2(fieldState, style, flag, inverted, phoneKeyboard);
      layoutCache.i.setValue(nonMeasureInputs);
   }

   @Override
   public t2.q0_2 g(t2.r0_2 measureScope, t2.o0_2 measurable, long constraints) {
      r1_2 state = this.nodeState;
      s3.m layoutDirection = measureScope.getLayoutDirection();
      k3.d_2 fontResolver = (k3.d_2)v2.f_2.h(this, w2.c1_2.k);
      n1_2 layoutCache = state.a;
      layoutCache.getClass();
      l1_2 measureInputs = new l1_2(measureScope, layoutDirection, fontResolver, constraints);
      // The measure inputs are stored before i is read, so they are kept even when the check below
      // throws.
      layoutCache.j.setValue(measureInputs);
      m1_2 nonMeasureInputs = (m1_2)layoutCache.i.getValue();
      if (nonMeasureInputs != null) {
         // The result's c packs width in the high 32 bits and height in the low 32. For example,
         // 0x0000012C00000050 gives a width of 300 and a height of 80.
         g3.l0_2 layoutResult = layoutCache.e(nonMeasureInputs, measureInputs);
         long size = layoutResult.c;
         int width = (int)(size >> 32);
         int height = (int)(size & 4294967295L);
         // Passes the width twice and the height twice to h9.d0_2.k, pinning the child to the
         // layout's size.
         t2.z0_2 placeable = measurable.w(h9.d0_2.k(width, width, height, height));
         r1_2 layoutState = this.nodeState;
         float minHeight;
         if (this.useDensityOffset) {
            // Only when useDensityOffset is set does the first value of b.a pass through q0.g0_2.h
            // and P; otherwise 0 is stored.
            minHeight = measureScope.P(q0.g0_2.h(layoutResult.b.a(0)));
         } else {
            minHeight = 0.0F;
         }

         layoutState.f.setValue(new s3.f_2(minHeight));
         Map lines = this.alignmentLines;
         if (lines == null) {
            lines = new LinkedHashMap(2);
         }

         // Alignment values d and e are rounded to the nearest int, so 12.5 becomes 13.
         lines.put(t2.d_2.a, Math.round(layoutResult.d));
         lines.put(t2.d_2.b, Math.round(layoutResult.e));
         this.alignmentLines = lines;
         // Placement uses ModifierAction case 0, which calls t2.m0_2.e with zero offsets.
         return measureScope.W(width, height, lines, new ModifierAction(placeable, 0));
      } else {
         // Without non-measure inputs, the message is reported through h0.a_2.d and b3.e_2 is
         // thrown.
         h0.a_2.d("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
         throw new b3.e_2();
      }
   }

   /**
    * Stores the node's latest coordinates in the state's c, replacing the previous value.
    */
   @Override
   public void i(v2.x0_2 coordinates) {
      this.nodeState.c.setValue(coordinates);
   }
}
