/*
 * Binds a ContentModel into a row, with the id in the mark view and the centred content in the
 * main text. A RecyclerView.LayoutParams extra replaces the item view's layout. The second bindTo
 * ignores any model and numbers the row by its adapter position plus one.
 */
package com.cyvoro.worker.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvoro.worker.R

class FlexItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), UpdateViewHolder {

    private val markTv: TextView = itemView.findViewById(R.id.name_mark_tv)!!
    private val textView: TextView = itemView.findViewById(R.id.username)!!
    override var model: ContentModel? = null

    override fun bindTo(model: ContentModel) {
        val position = adapterPosition
        this.model = model
        markTv.text = model.getId()
        textView.apply {
            text = model.getContent()
            gravity = Gravity.CENTER
        }

        val itemView: View = itemView
        // getExtra() is called with its default position 0. Only RecyclerView.LayoutParams are
        // applied, and other extras are ignored.
        if (model.getExtra() != null && model.getExtra() is RecyclerView.LayoutParams) {
            itemView.layoutParams = model.getExtra() as RecyclerView.LayoutParams
        }
    }

    /**
     * Example: adapter position 4 shows "5". The params go on the text view, not the item view,
     * and model stays unchanged.
     */
    fun bindTo(params: RecyclerView.LayoutParams) {
        val position = adapterPosition
        textView.apply {
            text = (position + 1).toString()
            gravity = Gravity.CENTER
            layoutParams = params
        }
    }
}
