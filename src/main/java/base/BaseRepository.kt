/*
 * Repository base: tag holds the simple name of the runtime subclass, and withIO runs a block on
 * Dispatchers.IO and returns its result to the suspended caller.
 */
package base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the repositories: a log tag and a way to run a request off the main thread.
 */
open class BaseRepository {

    val tag: String = javaClass.simpleName

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
