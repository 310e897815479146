/*
 * Wraps lifecycle-scoped coroutine launches so each one gets a dispatcher plus a fresh
 * LaunchContextElement. It also builds guarded launchers that hand a block an AppCompatActivity
 * only after rechecking, inside the coroutine, that the activity and fragment are still usable.
 * Fragment launches run in the view lifecycle scope and activity launches in the activity scope.
 * Both go through launchDefault, so blocks start on the Default dispatcher, not the main thread.
 */
package app.util2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import app.util2.UncaughtExceptionLogger as LaunchContextElement

fun LifecycleCoroutineScope.launchDefault(
    block: suspend CoroutineScope.() -> Unit
) {
    launch(Dispatchers.Default + LaunchContextElement()) { block() }
}

fun LifecycleCoroutineScope.launchMain(
    block: suspend CoroutineScope.() -> Unit
) {
    launch(Dispatchers.Main + LaunchContextElement()) { block() }
}

/**
 * Must be called while the fragment's view exists, because viewLifecycleOwner throws otherwise. A
 * host that is null or not an AppCompatActivity launches nothing.
 */
fun launchSafelyFromFragment(
    fragment: Fragment,
    block: suspend (AppCompatActivity) -> Unit
) {
    // 1. 在协程启动前提前捕获引用
    val host = fragment.activity
    val activity = host as? AppCompatActivity ?: return // 空值检查

    // 2. 在 viewLifecycleOwner 的协程作用域中执行
    fragment.viewLifecycleOwner.lifecycleScope.launchDefault {
        // 3. 检查 Activity 是否仍然有效
        if (activity.isFinishing || activity.isDestroyed) return@launchDefault

        // 4. 检查 Fragment 状态
        if (!fragment.isAdded || fragment.isDetached) return@launchDefault

        // 5. 执行业务逻辑，传递已验证的 Activity
        block(activity)
    }
}

/**
 * The coroutine holds only the weak reference, so if the activity has been collected the block is
 * silently skipped.
 */
fun launchSafelyFromActivity(
    activity: AppCompatActivity,
    block: suspend (AppCompatActivity) -> Unit
) {
    // 1. 使用 WeakReference 持有 Activity
    val activityRef = WeakReference(activity)

    // 2. 在协程中安全执行
    activity.lifecycleScope.launchDefault {
        // 3. 在协程执行时获取有效的 Activity 引用
        val safeActivity = activityRef.get() ?: return@launchDefault

        // 4. 检查 Activity 状态
        if (safeActivity.isFinishing || safeActivity.isDestroyed) return@launchDefault

        // 5. 执行业务逻辑
        block(safeActivity)
    }
}

/** [launchSafelyFromFragment] with the checked activity as the block's receiver. */
@JvmName("launchSafelyWithReceiver")
fun Fragment.launchSafelyFromFragment(block: suspend AppCompatActivity.() -> Unit) =
    launchSafelyFromFragment(this) { it.block() }
