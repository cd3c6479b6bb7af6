// Stand-in for androidx Paging 3 (paging-runtime): a RecyclerView adapter that loads the first page when
// PagingData is submitted, the next page when a row near the end is read, and reports the load states.
package androidx.paging

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<T>()
    private val listeners = mutableListOf<(CombinedLoadStates) -> Unit>()
    private var fetcher: PageFetcher<Any, T>? = null
    private var scope: CoroutineScope? = null
    private var source: PagingSource<Any, T>? = null
    private var nextKey: Any? = null
    private var job: Job? = null
    private var lastRead: Int? = null
    private var refreshState: LoadState = LoadState.NotLoading(false)
    private var appendState: LoadState = LoadState.NotLoading(false)

    /**
     * Counts loaded rows only: no null placeholders are ever added, even with enablePlaceholders,
     * whereas the library counts placeholders for the items that the source reports beyond those
     * loaded.
     */
    override fun getItemCount(): Int = items.size

    protected fun getItem(position: Int): T? {
        lastRead = position
        val config = fetcher?.config
        if (config != null && position >= items.size - 1 - config.prefetchDistance) {
            scope?.launch(Dispatchers.Main) { append() }
        }
        return items.getOrNull(position)
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { submitData(pagingData) }
    }

    /** Shows pagingData until the calling coroutine is cancelled. */
    suspend fun submitData(pagingData: PagingData<T>) {
        coroutineScope {
            scope = this
            fetcher = pagingData.fetcher
            source = null
            refresh()
            awaitCancellation()
        }
    }

    fun refresh() {
        val fetcher = fetcher ?: return
        val scope = scope ?: return
        job?.cancel()
        job = scope.launch {
            val key = source?.getRefreshKey(PagingState(lastRead)) ?: fetcher.initialKey
            val newSource = fetcher.pagingSourceFactory()
            setStates(LoadState.Loading, appendState)
            val params = PagingSource.LoadParams.Refresh(key, fetcher.config.initialLoadSize, fetcher.config.enablePlaceholders)
            when (val result = newSource.load(params)) {
                is PagingSource.LoadResult.Page -> {
                    val old = items.toList()
                    items.clear()
                    items.addAll(result.data)
                    // The diff runs on the calling coroutine's thread; the library computes it on
                    // a background dispatcher before updating the list.
                    diff(old, result.data).dispatchUpdatesTo(this@PagingDataAdapter)
                    source = newSource
                    nextKey = result.nextKey
                    setStates(LoadState.NotLoading(nextKey == null), LoadState.NotLoading(nextKey == null))
                }
                is PagingSource.LoadResult.Error -> setStates(LoadState.Error(result.throwable), appendState)
            }
        }
    }

    fun retry() {
        if (refreshState is LoadState.Error) {
            refresh()
        } else if (appendState is LoadState.Error) {
            appendState = LoadState.NotLoading(false)
            scope?.launch(Dispatchers.Main) { append() }
        }
    }

    private suspend fun append() {
        val fetcher = fetcher ?: return
        val source = source ?: return
        val key = nextKey ?: return
        if (job?.isActive == true || appendState !is LoadState.NotLoading) {
            return
        }
        setStates(refreshState, LoadState.Loading)
        val params = PagingSource.LoadParams.Append(key, fetcher.config.pageSize, fetcher.config.enablePlaceholders)
        when (val result = source.load(params)) {
            is PagingSource.LoadResult.Page -> {
                if (source !== this.source) {
                    return
                }
                val start = items.size
                items.addAll(result.data)
                notifyItemRangeInserted(start, result.data.size)
                nextKey = result.nextKey
                setStates(refreshState, LoadState.NotLoading(nextKey == null))
            }
            is PagingSource.LoadResult.Error -> setStates(refreshState, LoadState.Error(result.throwable))
        }
    }

    private fun diff(old: List<T>, new: List<T>) = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
        override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
    })

    private fun setStates(refresh: LoadState, append: LoadState) {
        refreshState = refresh
        appendState = append
        // Prepend is always reported as finished, since pages are only ever added at the end; the
        // library loads and reports prepends too.
        val states = CombinedLoadStates(refresh, LoadState.NotLoading(true), append)
        listeners.toList().forEach { it(states) }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        listener(CombinedLoadStates(refreshState, LoadState.NotLoading(true), appendState))
    }
}

/** One row at the end of a paged list while its next page loads or has failed. */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loadState: LoadState = LoadState.NotLoading(false)
        set(value) {
            val before = shows(field)
            val after = shows(value)
            field = value
            when {
                before && !after -> notifyItemRemoved(0)
                !before && after -> notifyItemInserted(0)
                before && after -> notifyItemChanged(0)
            }
        }

    private fun shows(state: LoadState) = state is LoadState.Loading || state is LoadState.Error

    final override fun getItemCount(): Int = if (shows(loadState)) 1 else 0

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)
}
