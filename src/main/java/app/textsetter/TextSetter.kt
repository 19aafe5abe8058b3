package app.textsetter

/** Shows a text (SuspendLambdaDispatcher case 20 shows the last search query through it). */
fun interface TextSetter {
    fun setText(text: CharSequence?)
}
