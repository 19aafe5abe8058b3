// Thin class under an invented name: pso-diffx 1.1.1's SpaceToken (org.pageseeder.diffx.token.impl) as the
// diff handler in app.ui.splash.ContentWrapper compares tokens with it: e = SpaceToken.NEW_LINE (the line
// break token, written only when inserted). Which SpaceToken constant R8 named e is read from that one
// caller, not known for sure.
package dl;

import org.pageseeder.diffx.token.impl.SpaceToken;

public final class e_2 {
    public static final SpaceToken e = SpaceToken.NEW_LINE;

    private e_2() {
    }
}
