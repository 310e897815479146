/*
 * createDataStore builds an n0.d_2 whose coroutine scope runs on Dispatchers.IO under a
 * SupervisorJob, so one failed child job does not cancel the others. a() shortens stack traces by
 * limiting back-to-back repeats of the same block of frames.
 */
package app.text

import B5.l1_2
import com.google.android.gms.internal.measurement.zzpn
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

object DataStoreFactory : l1_2, p7.a_2 {

    override fun zza(): Any {
        return zzpn.zzd()
    }

    fun createDataStore(
        fileName: String,
        migration: l0.b_2? = null,
    ): n0.d_2 = n0.d_2(
        fileName,
        migration,
        n0.a_2.a,
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob()))
    )

    /**
     * Example: with [A,B] repeated 50 times, the first copy is written normally and each later
     * match is copied while repeatCount is below 10, so 10 copies are kept and the other 40 are
     * dropped.
     */
    override fun a(stack: Array<StackTraceElement>): Array<StackTraceElement> {
        val visited: MutableMap<StackTraceElement, Int> = HashMap()
        val result = arrayOfNulls<StackTraceElement>(stack.size)
        var repeatCount = 1
        var wp = 0
        var rp = 0
        while (rp < stack.size) {
            val e = stack[rp]
            val prevRp = visited[e]
            visited[e] = rp
            var collapsed = false
            if (prevRp != null) {
                // The distance back to the last index of this frame is taken as the length of the
                // candidate cycle, and it counts as a repeat only if the whole block matches.
                val period = rp - prevRp
                if (rp + period <= stack.size) {
                    var allMatch = true
                    for (offset in 0 until period) {
                        if (stack[prevRp + offset] != stack[rp + offset]) {
                            allMatch = false
                            break
                        }
                    }
                    if (allMatch) {
                        if (repeatCount < 10) {
                            System.arraycopy(stack, rp, result, wp, period)
                            wp += period
                            repeatCount++
                        }
                        collapsed = true
                        // Adding period - 1 here, and 1 more from the rp++ below, moves rp to the
                        // start of the next block.
                        rp += period - 1
                    }
                }
            }
            if (!collapsed) {
                repeatCount = 1
                result[wp++] = stack[rp]
            }
            rp++
        }
        val depth = wp
        val trimmed = arrayOfNulls<StackTraceElement>(depth)
        System.arraycopy(result, 0, trimmed, 0, depth)
        // The input array is returned unchanged when nothing was dropped; otherwise the trimmed
        // copy is returned, and all of its slots were filled.
        return if (depth < stack.size) {
            trimmed.requireNoNulls()
        } else {
            stack
        }
    }
}
