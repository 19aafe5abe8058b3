// Thin interface under an invented name: pso-diffx's org.pageseeder.diffx.api.DiffHandler (1.1.1) as the
// app's diff handlers implement it, keeping the one-letter method: f(operator, token) = handle; the
// diff algorithm's handle(Operator, token) is handed on to it.
package vk;

import org.pageseeder.diffx.api.DiffHandler;
import org.pageseeder.diffx.api.Operator;

public interface a_2 extends DiffHandler<Object> {
  void f(f_2 operator, Object token);

  @Override
  default void handle(Operator operator, Object token) {
    f(f_2.of(operator), token);
  }
}
