/*
 * Shows the DummyItem list in a RecyclerView, with one inflated fragment_item row for each element
 * of mValues, and passes row taps to an optional listener. When a row is bound, its view's tag is
 * set to the item and one shared click listener is attached. On a tap, that listener reads the tag
 * back to find which item was chosen.
 */
package com.cyvoro.worker.kotlintest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvoro.worker.R
import com.cyvoro.worker.kotlintest.ItemFragment.OnListFragmentInteractionListener
import com.cyvoro.worker.kotlintest.dummy.DummyContent
import com.cyvoro.worker.kotlintest.dummy.DummyContent.DummyItem

/**
 * [RecyclerView.Adapter] that can display a [DummyItem] and makes a call to the
 * specified [OnListFragmentInteractionListener].
 */
class MyItemRecyclerViewAdapter(
        private val mValues: List<DummyContent.DummyItem>,
        private val mListener: OnListFragmentInteractionListener?)
    : RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener

    init {
        // All rows share this single instance. It depends on onBindViewHolder having set the tag
        // first, and when mListener is null a tap does nothing.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as DummyItem
            // Notify the listener that an item has been selected.
            mListener?.onListFragmentInteraction(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.mIdView.text = item.id
        holder.mContentView.text = item.content

        with(holder.mView) {
            // The tag is overwritten on every bind, so a recycled row reports the item it
            // currently shows.
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * The !! throws at holder creation if the layout lacks either id.
         */
        val mIdView: TextView = mView.findViewById(R.id.item_number)!!
        val mContentView: TextView = mView.findViewById(R.id.content)!!

        override fun toString(): String {
            return super.toString() + " '" + mContentView.text + "'"
        }
    }
}
