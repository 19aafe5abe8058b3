/*
 * Holds a token string, an expiry value and a buffered byte source, and exposes them through the
 * base class accessors. The token type is not stored; it is parsed from the string on each call.
 */
package resource;

import content.ComposeHelpers;
import content.TokenType;

import parse.Parsers;

import stream.BufferedByteSource;
import stream.ByteSource;

import text.TextFormat;

public final class TimedToken extends ComposeHelpers {
    public final BufferedByteSource source;

    public final String token;
    public final long expiry;

    public TimedToken(String token, long expiry, BufferedByteSource source) {
        this.token = token;
        this.expiry = expiry;
        this.source = source;
    }

    @Override
    public final long getExpiry() {
        return this.expiry;
    }

    // Returns null when the token is absent or cannot be parsed.
    @Override
    public final TokenType getTokenType() {
        String value = this.token;
        if (value == null) {
            return null;
        }
        try {
            TextFormat format = TokenType.FORMAT;
            // Parsed again on every call with nothing cached; a parse failure signalled by
            // IllegalArgumentException becomes null.
            TokenType parsed = Parsers.parseTokenType(value);
            return parsed;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final ByteSource getSource() {
        return this.source;
    }
}
