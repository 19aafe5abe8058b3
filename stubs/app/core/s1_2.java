// Stand-in under an invented name: foundation's internal TransformedText pair (the transformed
// TextFieldCharSequence and its OffsetMappingCalculator).
package app.core;

import z0.c_2;

public final class s1_2 {
    public final c_2 text;
    public final f0_2 offsetMapping;

    public s1_2(c_2 text, f0_2 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
