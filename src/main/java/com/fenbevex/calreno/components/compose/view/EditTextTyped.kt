package com.fenbevex.calreno.components.compose.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * The post's text field. Autocomplete of accounts, hashtags and emoji plugs in here through
 * setTokenizer / setAdapter, as a MultiAutoCompleteTextView takes them.
 */
class EditTextTyped(context: Context, attrs: AttributeSet? = null) :
    AppCompatMultiAutoCompleteTextView(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle)
