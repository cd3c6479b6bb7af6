// Stand-in for androidx Paging 3: a Pager's flow gives one PagingData, which a PagingDataAdapter then
// fills page by page from new PagingSources made by the factory.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn

class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<Any, T>)

internal class PageFetcher<Key : Any, T : Any>(
    val config: PagingConfig,
    val initialKey: Key?,
    val pagingSourceFactory: () -> PagingSource<Key, T>
)

class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    /**
     * Emits this one PagingData and completes; the library emits a new one after each invalidation
     * of the paging source.
     */
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<PagingData<Value>> =
        flowOf(PagingData(PageFetcher(config, initialKey, pagingSourceFactory) as PageFetcher<Any, Value>))
}

/** Keeps the latest PagingData in scope, so that a new collector (after a rotation) gets it again. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)
