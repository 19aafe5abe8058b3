// Stand-in under an invented name: a material3 ColorProducer lambda (the text field container colour):
// a() = the colour as a packed value (Java can't call ColorProducer's invoke-0d7_KjU).
package g1

import androidx.compose.ui.graphics.ColorProducer

class o5_2(private val producer: ColorProducer) {
    fun a(): Long = producer().value.toLong()
}
