// Stand-in under an invented name: app.functions.Transform is Guava's com.google.common.base.Function
// (apply) as the media code names it.
package app.functions;

public interface Transform extends com.google.common.base.Function<Object, Object> {
}
