package app.common

import app.fasting.FastingPhase

/**
 * Whether a plan's period (or the running phase) is the fasting window rather than the eating window.
 */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(phase: FastingPhase?): Boolean = phase == FastingPhase.FASTING

    // the other spellings callers use
    @JvmStatic fun isActive(phase: FastingPhase?) = isEnabled(phase)
    @JvmStatic fun isFasting(phase: FastingPhase?) = isEnabled(phase)
    @JvmStatic fun isFastingPhase(phase: FastingPhase?) = isEnabled(phase)
    @JvmStatic fun isSupported(phase: FastingPhase?) = isEnabled(phase)
    @JvmStatic fun isCompleted(phase: FastingPhase?) = isEnabled(phase)
}
