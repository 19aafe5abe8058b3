// Stand-in under an invented name: foundation's internal TapIndicationDelay (a): how long a press
// waits before it shows as pressed, the platform tap timeout in milliseconds.
package b0

object y_2 {
    @JvmField
    val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}
