package app.result

import androidx.activity.result.ActivityResultCallback

/** An activity-result callback under the name the pages give it: [onResult] gets what the launched page returned. */
fun interface ResultCallback<T> : ActivityResultCallback<T> {
    fun onResult(result: T)

    override fun onActivityResult(result: T) = onResult(result)
}
