/*
 * Combines two unrelated roles in one class. It is a Firebase component factory that passes
 * creation to the user-agent publisher's own factory, and it is a window-insets listener that
 * turns insets into view padding. The companion object holds static helpers that end the process
 * or build a message.
 */
package app.check

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.os.Process
import android.view.View
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.components.ComponentContainer

class FeedbackInsetsListener : ComponentFactory<Any>, OnApplyWindowInsetsListener {
    override fun create(container: ComponentContainer): Any {
        return com.google.firebase.platforminfo.DefaultUserAgentPublisher.component().factory.create(container)
    }

    /**
     * Replaces whatever padding the view already had with the selected inset edges. It returns the
     * insets unchanged, so child views still receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val padding = insets.getInsets(143)
        val left = padding.left
        val top = padding.top
        val right = padding.right
        val bottom = padding.bottom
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
            // Returns the builder rather than a string so callers can keep appending; ("a", 1,
            // "b", 2, "c") gives a1b2c.
            return StringBuilder(prefix).append(number).append(pattern).append(value).append(suffix)
        }
    }
}
