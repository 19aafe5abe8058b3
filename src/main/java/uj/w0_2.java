/*
 * A StateFlow that is also a v0_2 and whose value can be set.
 */
package uj;

public interface w0_2 extends kotlinx.coroutines.flow.StateFlow, v0_2 {
    @Override
    Object getValue();

    void setValue(Object value);
}
