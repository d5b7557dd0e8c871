/*
 * Styles the text field inside an AppCompat SearchView, which is found by its id when the wrapper
 * is built. It sets white text, a light gray hint and a custom cursor drawable.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.evvenex.apps.android.procallmobileng.R

class SearchViewUtils(searchView: SearchView) {

    internal var searchView: SearchView
    val searchEditText: EditText

    init {
        this.searchView = searchView
        searchEditText = searchView.findViewById(R.id.search_src_text)
    }

    fun changeCursorColor() {
        // TextView keeps the cursor drawable in a private field, so it is set via reflection
        try {
            // If the field is absent or cannot be set, the exception is swallowed and the cursor
            // keeps its default look.
            val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            field.set(searchEditText, R.drawable.custom_cursor)
        } catch (ignored: Exception) {
        }

    }

    /**
     * idsEnterSearchTerm is a string resource id, passed straight to setHint.
     */
    fun setHintWithDefaultColor(idsEnterSearchTerm: Int, context: Context) {
        searchEditText.setTextColor(ContextCompat.getColor(context,R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(context, R.color.light_gray))
        searchEditText.setHint(idsEnterSearchTerm)
    }
}
