// il.d_2 is the UnifiedPush connector's push endpoint under R8's name: the same class as
// push.PushEndpoint (the stand-in, see there).
package il

typealias d_2 = push.PushEndpoint
