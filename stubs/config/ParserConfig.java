// Thin class under an invented name: pso-diffx 1.1.1's DiffConfig (org.pageseeder.diffx.config) as the edit
// history reaches it (app.core.ActionContinuation case 10 builds it; the SAX loading that R8 merged into
// app.support.ResourceHolder reads namespaceAware). R8 unboxed the two enums to ordinal + 1:
// whitespace 1 IGNORE, 2 PRESERVE, 3 COMPARE; granularity 1 CHARACTER, 2 WORD, 3 SPACE_WORD, 4 PUNCTUATION,
// 5 TEXT. config is the real DiffConfig they make.
package config;

import org.pageseeder.diffx.config.DiffConfig;
import org.pageseeder.diffx.config.TextGranularity;
import org.pageseeder.diffx.config.WhiteSpaceProcessing;

public final class ParserConfig {
    public final boolean namespaceAware;
    public final DiffConfig config;

    public ParserConfig(int whitespace, int granularity, boolean namespaceAware) {
        this.namespaceAware = namespaceAware;
        this.config = new DiffConfig(namespaceAware, WhiteSpaceProcessing.values()[whitespace - 1],
                TextGranularity.values()[granularity - 1]);
    }
}
