/*
 * Shows a full-width, focusable popup holding a grid list, filled by one of two binding methods
 * that differ mainly in the adapter they build. Both queue the work on the list view, then set a
 * grid layout with the requested column count, attach the click listener if one is set, and
 * install the adapter. Dismissing the popup calls an overridable hook.
 */
package com.cyvoro.worker.ui.fragments

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvoro.worker.R
import com.cyvoro.worker.adapter.holder.ContentModel
import com.cyvoro.worker.databinding.RecyMachineBrandBinding
import com.cyvoro.worker.interf.OnItemClickListener
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.ui.adapters.BaseAdapter
import com.cyvoro.worker.ui.adapters.FilterAdapter
import com.cyvoro.worker.ui.adapters.MachineAdapter

open class DialogBrandView @JvmOverloads constructor(private val mContext: Context, var onItemClickListener: OnItemClickListener? = null) :
    PopupWindow(mContext) {
    private var mRecyclerView: RecyclerView? = null

    init {
        init()
    }


    private fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_brand, null)
        contentView = view
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recy_list)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        // Translucent black backdrop behind the list.
        setBackgroundDrawable(ColorDrawable(0x70000000))
        // Sends every dismissal to the hook below so subclasses can react.
        setOnDismissListener { onDetachedFromWindow() }

    }


    fun bindData(machineTypeModels: List<MachineTypeModel>?, type: Int, span: Int = 2) {
        mRecyclerView?.let { recyclerView ->
            recyclerView.post {
                // Because this runs inside post, the click listener is read when the queued block
                // runs, not at call time; each call replaces the layout and adapter with new ones.
                mRecyclerView!!.layoutManager = GridLayoutManager(mContext, span)
                val adapter: BaseAdapter<MachineTypeModel, RecyMachineBrandBinding> =
                    MachineAdapter(machineTypeModels, mContext, type)
                onItemClickListener?.let {
                    adapter.setOnItemClickListener(it)
                }
                mRecyclerView!!.adapter = adapter
            }
        }
    }

    /**
     * Same flow as bindData for any ContentModel list through FilterAdapter; here the list
     * parameter is non-null.
     */
    fun <T : ContentModel> bindDatas(list: List<T>, type: Int, span: Int = 2) {
        mRecyclerView?.let { recyclerView ->
            recyclerView.post {
                mRecyclerView!!.layoutManager = GridLayoutManager(mContext, span)
                val adapter = FilterAdapter<T>(list,mContext, type)
                onItemClickListener?.let {
                    adapter.setOnItemClickListener(it)
                }
                mRecyclerView!!.adapter = adapter
            }
        }
    }


    // Called when the popup is dismissed; does nothing by default.
    open fun onDetachedFromWindow() {
    }
}
