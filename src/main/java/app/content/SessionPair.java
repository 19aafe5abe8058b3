/*
 * Immutable pairing of a Handshake with a Protocol, both fixed by the constructor.
 */
package app.content;

public final class SessionPair {
   public final Handshake handshake;
   public final Protocol protocol;

   public SessionPair(Handshake handshake, Protocol protocol) {
      this.handshake = handshake;
      this.protocol = protocol;
   }
}
