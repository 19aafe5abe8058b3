// Coil 3 (3.0.4) decode types under invented names, as app/content/ContentHolder.kt (kind 10 =
// ComponentRegistry.Builder) names them: the real class.
package y9

/** Decoder.Factory. */
typealias h = coil3.decode.Decoder.Factory
