/*
 * Shows a list of note strings in a RecyclerView and hands each tapped note back to the caller.
 * The adapter inflates one row layout per holder and binds a note's text into it by position. Each
 * holder keeps the note it was last bound to, and its click and long-click handlers pass that note
 * to the onNoteClickListener given to the constructor.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.note

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvenex.apps.android.procallmobileng.R

/**
 * The adapter keeps a reference to noteList and getItemCount reads its size each time, so changes
 * to the list appear only after the adapter is notified of them.
 */
class NoteRecyclerViewAdapter(val context: Context?, private var noteList: ArrayList<String>,
                              private var onNoteTextClick: onNoteClickListener) :
        RecyclerView.Adapter<NoteRecyclerViewAdapter.myViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myViewHolder {

        // Passing parent with attachToRoot false gives the row the parent's layout params, and
        // RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.list_item_note_material_design, parent, false)

        return myViewHolder(view, onNoteTextClick)
    }

    override fun getItemCount(): Int {
        return noteList.size;
    }

    override fun onBindViewHolder(holder: myViewHolder, position: Int) {
        val currentItem = noteList[position]
        holder.setNoteData(currentItem)
    }

    inner class myViewHolder(itemView: View, onNoteTextClick: onNoteClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Null until setNoteData runs; the click handler ignores clicks while it is null, but the
         * long-click handler passes item.toString() without that check.
         */
        private var item: String? = null

        /**
         * The listeners are set once per holder and read item when a click happens, so a recycled
         * holder reports whichever note was bound to it last.
         */
        init {
            itemView.setOnClickListener {
                if(item !=null){
                    onNoteTextClick.onReadyMadeNotesClick(item.toString())
                }
            }
            // The Boolean from onNotesLongClick is returned to Android as whether the long click
            // was consumed.
            itemView.setOnLongClickListener {
                onNoteTextClick.onNotesLongClick(item.toString(),itemView)
            }
        }

        fun setNoteData(note: String) {
            this.item = note.toString()
            itemView.findViewById<TextView>(R.id.list_of_notes).text = this.item
        }

        override fun onClick(v: View?) {

        }
    }

    interface onNoteClickListener {

        /**
         * The adapter ignores the returned TextView.
         */
        fun onReadyMadeNotesClick(note: String): TextView
        fun onNotesLongClick(note: String,itemView: View): Boolean
    }
}
