package app.check

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.os.Process
import android.view.View
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.components.ComponentContainer

class FeedbackInsetsListener : ComponentFactory, OnApplyWindowInsetsListener {
    override fun a(container: ComponentContainer): Any {
        val provider = container.f(Qualified.a(H7.d_2::class.java))
        // shared instance, created once under the class lock
        var holder = H7.c_2.b
        if (holder == null) {
            synchronized(H7.c_2::class.java) {
                holder = H7.c_2.b
                if (holder == null) {
                    holder = H7.c_2()
                    H7.c_2.b = holder
                }
            }
        }
        return H7.b_2(provider, holder)
    }

    override fun c(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val padding = insets.a.f(143)
        val left = padding.a
        val top = padding.b
        val right = padding.c
        val bottom = padding.d
        v.setPadding(left, top, right, bottom)
        android.util.Log.e(("hc" + 'q'), "FeedbackActivity insets bottom = " +
            bottom + " top = " +
            top
        )
        return insets
    }

    companion object {
        // ends the process; the returned exception is only there for callers to throw
        @JvmStatic
        fun killAndThrow(exitCode: Int, message: String): RuntimeException {
            Process.killProcess(Process.myPid())
            System.exit(exitCode)
            return RuntimeException(message)
        }

        @JvmStatic
        fun buildMessage(prefix: String, number: Int, pattern: String, value: Int, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(number).append(pattern).append(value).append(suffix)
        }
    }
}
