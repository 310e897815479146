package app.guide

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.databinding.SectionBinding
import kotlinx.coroutines.launch

class GuideRunnable(private val kind: Int, private val value: Any?, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
        0 -> {
            val frag = target as CategoryListFragment
            val b = value as SectionBinding
            b.footerDivider.visibility = View.VISIBLE
            AnimationPresets.slideOutSimple(b.footerDivider, b.container.height.toFloat(), duration = 720L)
            frag.lifecycleScope.launch { frag.animCb(b) }
        }
        // unreachable merged case (no caller constructs another kind; needs app.chat.events, which nothing defines)
        // else -> {
        //     @Suppress("UNCHECKED_CAST")
        //     val events = target as List<app.chat.events.ChatEvent>
        //     val id = value as Int?
        //     if (id !in app.chat.events.EventRegistry.seenIds && id in app.chat.events.EventRegistry.pendingIds) {
        //         if (app.chat.events.EventRegistry.count >= 5) {
        //             app.chat.events.EventRegistry.pendingEvents().clear()
        //             app.chat.events.EventRegistry.count = 0
        //         } else {
        //             app.chat.events.EventRegistry.pendingEvents().addAll(0, events)
        //             app.chat.events.EventRegistry.count++
        //         }
        //     }
        // }
        }
    }
}
