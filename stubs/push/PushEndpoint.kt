// Stand-in for the UnifiedPush connector's push endpoint (org.unifiedpush.android:connector, not
// served here): what a distributor hands the app on registration, as the app reads it: the URL the
// server posts to and the Web Push keys that encrypt the messages (none for an unencrypted endpoint).
package push

class PushEndpoint(val url: String, val keys: PublicKeySet?)

/** The endpoint's Web Push keys: the receiver's public key and the auth secret (base64url). */
class PublicKeySet(val publicKey: String, val auth: String)
