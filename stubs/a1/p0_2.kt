// Stand-in under an invented name: a1.p0_2 is the text field's requestFocus callback (a Function0 lambda class
// R8 named) as a1.SuspendTask kind 0 passes it to the selection gesture's observers (b1.t.l, b1.u_2).
package a1

typealias p0_2 = () -> Unit
