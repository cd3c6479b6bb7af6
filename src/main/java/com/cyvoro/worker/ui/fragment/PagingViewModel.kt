/*
 * Builds a Paging 3 flow whose PagingSource asks a caller-supplied FetchAction for each page and
 * derives the neighbouring keys itself. Int keys step by one; keys of any other type get no
 * previous or next key, so only the first page ever loads. The resulting flow is cached in
 * viewModelScope so collectors share the already loaded pages.
 */
package com.cyvoro.worker.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.cyvoro.worker.adapter.BaseListAdapter
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import java.io.IOException

open class PagingViewModel : ViewModel() {
    /**
     * 分页框架接入类型
     * page 的 key 由调用者自定义，本类中不做类型干预
     */
    fun <Key : Any, T : BaseListAdapter.IdNameItem> loadData(
        page: Key,
        pageSize: Int,
        fetchAction: FetchAction<Key, T>,
    ): Flow<PagingData<T>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 2, // 距离缓存边界多少个数量时继续请求，用于无限滑动
                enablePlaceholders = true,
                // 首次请求的数据量，和每页请求的数据量相同
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = {
                object : PagingSource<Key, T>() {
                    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, T> {
                        return try {
                            // The first load has no key, so it starts at the caller's page; later
                            // loads use the key returned with the previous page.
                            val requestKey: Key = params.key ?: page
                            // A null result counts as an empty page, which also ends forward
                            // paging.
                            val goodList: List<T> = fetchAction.fetchData(requestKey, params) ?: emptyList()
                            LoadResult.Page(
                                data = goodList,
                                prevKey = getPrevKey(requestKey) as Key?,
                                nextKey = getNextvKey(requestKey, goodList) as Key?
                            )
                        } catch (exception: IOException) {
                            // Every failure becomes LoadResult.Error, so Paging reports it as load
                            // state instead of throwing; all three catches behave the same.
                            LoadResult.Error(exception)
                        } catch (exception: HttpException) {
                            LoadResult.Error(exception)
                        } catch (e: Exception) {
                            LoadResult.Error(e)
                        }
                    }

                    /**
                     * Returning null makes a refresh start again from the initial key rather than
                     * near the last visible item.
                     */
                    override fun getRefreshKey(state: PagingState<Key, T>): Key? {
                        return null
                    }

                    /**
                     * Example with page = 1: key 1 gives null, key 3 gives 2; non-Int keys always
                     * give null.
                     */
                    fun getPrevKey(position: Any): Any? {
                        (position as? Int)?.let {
                            // 起始页没有上一页
                            if (position != page) {
                                return it - 1
                            }
                        }
                        return null
                    }

                    fun getNextvKey(position: Any, dataList: List<T>): Any? {
                        // Example: key 2 with 20 items gives 3; an empty list gives null, which
                        // stops loading further pages; non-Int keys give null.
                        return (position as? Int)?.let {
                            if (dataList.isNotEmpty()) {
                                return it + 1
                            }
                            null
                        }
                    }
                }
            }
        ).flow.cachedIn(viewModelScope)
    }
}
