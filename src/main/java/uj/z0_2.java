/*
 * A flow that also exposes a list through a().
 */
package uj;

import java.util.List;

public interface z0_2 extends kotlinx.coroutines.flow.Flow {
    List a();
}
