// ak.g0_2 is OkHttp's okhttp3.Protocol (okhttp 5.2.1) under R8's name; the code reads HTTP_1_0 and
// HTTP_1_1.
package ak

typealias g0_2 = okhttp3.Protocol
