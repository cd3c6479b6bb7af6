/*
 * Paging list screen that fetches TrackModel pages through the getGoodsList call, passing the page
 * number and load size, and shows each item's content text under a fixed toolbar title.
 */
package com.cyvoro.worker.ui.fragment

import androidx.paging.PagingSource
import app.base.BindingListAdapter
import app.binding.AbstractTextBinding
import com.cyvoro.worker.model.TrackModel
import com.cyvoro.worker.network.Retro

class PagingFragment : BasePagingFragment() {
    override fun initView() {
        super.initView()
        mToolbar?.title = "你好"
    }

    override fun bindData(
        holder: BindingListAdapter.BindingViewHolder<AbstractTextBinding>,
        model: TrackModel?,
        pos: Int
    ) {
        super.bindData(holder, model, pos)
        // Shows "a" when either the model or its content is null.
        holder.binding.dateText.text = model?.content ?: "a"
    }

    override suspend fun fetchData(page: Int, params: PagingSource.LoadParams<Int>): List<TrackModel>? {
        return Retro.getApi().getGoodsList(page, params.loadSize).element
    }
}
