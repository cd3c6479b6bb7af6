/*
 * Shows a list of any items as selectable text cards and reports each selection to an
 * OnSelectListener, together with the adapter's level. updateList replaces the data and settles on
 * a selection, falling back to the first item, and notifies the listener before the redraw. A
 * click stores the tapped item and redraws every row. A row is highlighted when its item equals
 * selectedItem.
 */
package com.cyvoro.worker.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cyvoro.worker.R
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor

class TextAdapter(
    private val context: Context,
    list: List<*>,
    private var level: Int = 0,
    selectedItem: Any? = null,
    private var itemListener: OnSelectListener? = null
) : RecyclerView.Adapter<TextAdapter.MyViewHolder>() {
    /**
     * The current selection. It can only be set from inside the adapter, and each row is compared
     * with it by equals.
     */
    var selectedItem: Any? = selectedItem
        private set

    private val TAG = TextAdapter::class.java.simpleName

    private var list: List<*>? = null
    /**
     * Starts at -1 and changes only on clicks. updateList uses a local variable of the same name
     * and leaves this field as it was.
     */
    var selectedIndex = -1
        private set

    init {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setListener(itemListener: OnSelectListener?) {
        this.itemListener = itemListener
    }

    /**
     * Example: for list [a,b,c] with selectedItem d, indexOf gives -1, so index 0 is chosen and
     * onSelect(0,a,level) fires. With b, onSelect(1,b,level) fires. With an empty list,
     * selectedItem is kept and no callback fires.
     */
    fun updateList(list: List<*>, selectedItem: Any? = null) {
        this.list = list
        var selectedIndex = list.indexOf(selectedItem)
        if (!list.isEmpty() && selectedIndex == -1) {
            selectedIndex = 0;
            this.selectedItem = list.get(selectedIndex)
        } else {
            this.selectedItem = selectedItem
        }
        if (selectedIndex != -1) {
            itemListener?.onSelect(selectedIndex, this.selectedItem, level)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The click lambda captures the bound position, so this check guards against the list
            // having shrunk since the row was bound.
            if (position < (list?.size ?: 0)) {
                itemListener?.onSelect(
                    position,
                    list?.get(position),
                    level
                )
                selectedIndex = holder.bindingAdapterPosition
                selectedItem = list?.get(position)
            }

            // A full refresh is needed so the previously highlighted row repaints as unselected.
            notifyDataSetChanged()
        }

        if (position >= (list?.size ?: 0)) {
            notifyDataSetChanged()
            return
        }
        val model = list?.get(position)
        var content: String? = ""
        // IdNameItem rows show their content, or blank when it is empty. Other non-null items show
        // toString(), and a null item shows an empty string.
        if (model != null && model is BaseListAdapter.IdNameItem) {
            val item = model as BaseListAdapter.IdNameItem
            content = if (!TextUtils.isEmpty(item.content)) item.content else ""
        } else if (model != null) {
            content = model.toString()
        }

        // A null item is never highlighted, even when selectedItem is null.
        val bSelected = if (null != model) model.equals(selectedItem) else false
        holder.name.text = content

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the look of its previous row.
        if (bSelected) {
            holder.cardView.background = getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg)
            holder.name.setTextColor(getResColor(R.color.blue_A700).toInt())
        } else {
            holder.cardView.background = getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.white)
            holder.name.setTextColor(getResColor(R.color.black_text).toInt())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false)
        val holder = MyViewHolder(view)
        return holder
    }


    interface OnSelectListener {
        /**
         * level3 defaults to 0, and this adapter never passes it.
         */
        fun onSelect(position: Int, item: Any?, level: Int, level3: Int = 0)
    }

    /**
     * Views are looked up once per holder, and !! fails at creation if item_text lacks any of
     * these ids.
     */
    class MyViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var name: TextView
        lateinit var image: ImageView
        lateinit var cardView: CardView

        init {
            name = itemView.findViewById(R.id.item_tv)!!
            image = itemView.findViewById(R.id.item_iv)!!
            cardView = itemView.findViewById(R.id.item_cv)!!

            // Sets a state-dependent colour list as the starting colour. onBindViewHolder later
            // replaces it with a single colour through setTextColor(Int).
            var color1 = getResColor(R.color.white_text)
            name.setTextColor(
                createColorStateList(
                    getResColor(R.color.black_text).toInt(),
                    color1.toInt(),
                    color1.toInt(),
                    getResColor(R.color.black_text_disabled).toInt()
                )
            )
        }
    }
}
