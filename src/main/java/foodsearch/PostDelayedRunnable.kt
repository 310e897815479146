package foodsearch

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine DateFormatLauncher starts once the Firebase app instance id is known: reports the food search [key]
 * that found nothing, with the instance id and the day the app was first opened.
 */
class PostDelayedRunnable(
    private val context: Context?,
    private val key: String,
    private val instanceId: String,
    private val day: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reportSearchFoodListEmpty(context, key, instanceId, day)
    }
}
