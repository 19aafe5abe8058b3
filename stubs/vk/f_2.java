// Thin enum under an invented name: pso-diffx's org.pageseeder.diffx.api.Operator (1.1.1) as the app's
// diff handlers read it: INS, DEL, MATCH in the same order; i = isEdit(). of(op) maps the real one.
package vk;

import org.pageseeder.diffx.api.Operator;

public enum f_2 {
  INS(Operator.INS),
  DEL(Operator.DEL),
  MATCH(Operator.MATCH);

  public final Operator operator;
  public final boolean i;

  f_2(Operator operator) {
    this.operator = operator;
    this.i = operator.isEdit();
  }

  public static f_2 of(Operator operator) {
    return values()[operator.ordinal()];
  }
}
