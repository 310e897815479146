package app.util2

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View

class WindowInsetsPadding(
    private val includeIme: Boolean,
    private val applyTop: Boolean,
    private val applyBottom: Boolean
) : OnApplyWindowInsetsListener {
    override fun c(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Type mask: system bars and display cutout, plus IME when includeIme is set
        val types = if (includeIme) 143 else 135

        val padding = insets.a.f(types)
        view.setPadding(
            padding.a,
            if (applyTop) padding.b else 0,
            padding.c,
            if (applyBottom) padding.d else 0
        )
        return insets
    }
}
