// Thin class under an invented name: Guava's com.google.common.util.concurrent.AbstractFuture (guava
// 33.5.0-android), as the parameter type of the atomic-helper methods that app/util/AppUtils.kt
// declares (R8 merged Guava's AbstractFuture.AtomicHelper into it).
package ce;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class m extends AbstractFuture<Object> {
}
