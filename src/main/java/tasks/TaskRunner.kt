package tasks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the feedback page's file work off the main thread, one task after another. */
object TaskRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun run(task: Runnable) {
        executor.execute(task)
    }

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
