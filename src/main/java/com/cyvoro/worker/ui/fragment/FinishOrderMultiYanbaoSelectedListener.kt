/*
 * Spinner callback for the warranty choice. It reads the selected item's id from the shared list
 * reference, updates the fragment's isYanbao flag and the order's yanbao, and posts the id on
 * EventBus. Because the list is held in a Ref.ObjectRef, a list swapped in through that reference
 * is seen without building a new listener. Clearing the selection changes nothing.
 */
package com.cyvoro.worker.ui.fragment

import android.view.View
import android.widget.AdapterView
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.ui.response.Channel
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class FinishOrderMultiYanbaoSelectedListener(
    val yanbaoItemLists: Ref.ObjectRef<ArrayList<BaseListAdapter.IdNameItem>>,
    val fragment: FinishOrderMultiFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        // Position indexes the current list, so it must stay in the same order the spinner adapter
        // shows.
        val id = yanbaoItemLists.element[position].id
        // Only the id "1" sets isYanbao; any other id clears it.
        fragment.isYanbao = "1" == id
        // With no order the id is not stored, but the change is still posted.
        fragment.order?.yanbao = id
        // Broadcast the new warranty selection to other listeners
        EventBus.getDefault().post(Channel("yanbao change", id))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
