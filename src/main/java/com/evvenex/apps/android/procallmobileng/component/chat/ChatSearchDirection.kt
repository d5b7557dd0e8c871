/*
 * Lists the two directions, up and down, that a chat search can step in.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

enum class ChatSearchDirection {
    UP, DOWN
}
