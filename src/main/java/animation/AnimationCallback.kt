package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.guide.FastingProgressFragment
import app.guide.NavigationListener
import app.text.StringDecoder
import com.google.android.material.bottomappbar.BottomAppBar

class AnimationCallback(val target: Any, val kind: Int) : AnimatorListenerAdapter() {
    
    private fun handleAnimation(animation: Animator) {
    }
    
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            /* library parts R8 merged in (an animator host's listener fan-out and Material's BottomAppBar mode animator),
               written against obfuscated library members; nothing in the app constructs this class
            0 -> {
                val host = target as AnimatorHost
                val listeners = ArrayList(host.listeners)
                for (i in listeners.indices) {
                    (listeners[i] as AnimatorListener).onEnd(host)
                }
            }
            1 -> {
                val bottomAppBar = target as BottomAppBar
                bottomAppBar.m0 = null
            }
            */
            else -> {
                val fragment = target as FastingProgressFragment
                fragment.exiting = false
                
                // Notify host activity if it implements NavigationListener
                if (fragment.activity is NavigationListener) {
                    val listener = fragment.activity as NavigationListener
                    listener.onNextClick(StringDecoder.decode("", ""))
                }
            }
        }
    }
    
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            /* library part R8 merged in (see onAnimationEnd)
            0 -> {
                val host = target as AnimatorHost
                val listeners = ArrayList(host.listeners)
                for (i in listeners.indices) {
                    (listeners[i] as AnimatorListener).onStart(host)
                }
            }
            */
            1 -> { /* No-op for bottom app bar state */ }
            else -> { super.onAnimationStart(animation) }
        }
    }
}
