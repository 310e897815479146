package app.picker

import androidx.fragment.app.FragmentManager
import app.guide.DatePickerFragment
import app.tasks.ErrorHandlingExecutor
import kotlin.jvm.internal.Ref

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
        }
    }
}
