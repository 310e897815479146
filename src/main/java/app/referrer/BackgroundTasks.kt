package app.referrer

import java.util.concurrent.Executors

private val backgroundExecutor = Executors.newSingleThreadExecutor()

/** Runs [task] off the main thread, one task after the other. */
fun runInBackground(task: () -> Any?) {
    backgroundExecutor.execute { task() }
}
