package app.picker

import androidx.fragment.app.FragmentManager
/* imports used only by the unreachable merged cases below
import app.guide.DatePickerFragment
import app.tasks.ErrorHandlingExecutor
import kotlin.jvm.internal.Ref
*/

class TaskRunnable(kind: Int, receiver: Any?, argument: Any?) :Runnable{

    @JvmField
    val kind = kind

    @JvmField
    val target: Any? = receiver

    @JvmField
    val argument: Any? = argument

    override fun run() {
        when (kind) {
            0 -> {
                (target as BaseDialogFragment).show(argument as FragmentManager)
            }

            /* unreachable merged cases (no caller constructs kind 1 or 2; need app.tasks.ErrorHandlingExecutor, app.guide.DatePickerFragment)
            1 -> {
                val task = target as Runnable
                try {
                    task.run()
                } catch (e: Exception) {
                    (argument as ErrorHandlingExecutor.Worker).outer.handleError(e)
                }
            }

            else -> {
                val binding = (target as DatePickerFragment).binding
                binding?.hourPicker?.setValue((argument as Ref.IntRef).element)
            }
            */
            else -> Unit
        }
    }
}
