// Stand-in under invented names: the kotlinx.coroutines.channels types as R8 named them, for the
// Kotlin files. Channels come from the real library (Channel(), produce, callbackFlow), so each name is
// the real type itself (a type alias, no class of its own): tj.d_2, tj.t and tj.h = Channel,
// tj.u_2 = SendChannel, tj.a_2 = ChannelIterator, tj.k_2 = ChannelResult. The Java files name the real
// types.
package tj

typealias d_2 = kotlinx.coroutines.channels.Channel<Any?>
typealias t = kotlinx.coroutines.channels.Channel<Any?>
typealias h = kotlinx.coroutines.channels.Channel<Any?>
typealias u_2 = kotlinx.coroutines.channels.SendChannel<Any?>
typealias a_2 = kotlinx.coroutines.channels.ChannelIterator<Any?>
typealias k_2 = kotlinx.coroutines.channels.ChannelResult<Any?>
