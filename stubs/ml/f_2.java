// Stand-in under an invented name: ml.f_2 is Retrofit's CallAdapter (retrofit 2.11.0) as R8 left it for
// the default call adapter merged into la.a_2: f = adapt, k = responseType.
package ml;

import java.lang.reflect.Type;

public interface f_2 {
    Object f(z_2 call);

    Type k();
}
