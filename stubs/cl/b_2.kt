// cl.b_2 is pso-diffx's org.pageseeder.diffx.token.XMLToken (1.1.1) under R8's name: the tokens the diff
// algorithm hands the app's diff handlers (vk.a_2). Java code names the real type: this typealias is
// for the Kotlin handler that collects them.
package cl

typealias b_2 = org.pageseeder.diffx.token.XMLToken
