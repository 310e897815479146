package app.picker

import android.os.Trace
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import app.font.FontFileReader
import app.font.TypefaceBuilder
import app.text.MetadataReader
import app.util2.requestFocusWhenWindowReady
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity

class DeferredAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val f = target as FastingPlanFragment
                f.pickerDays.alpha = 1f
                f.pickerHours.alpha = 1f
                f.pickerMinutes.alpha = 1f
                f.pickerSeconds.alpha = 1f
                f.pickerPeriod.alpha = 1f
                f.leftPanel.alpha = 1f
                f.rightPanel.alpha = 1f
            }
            1 -> {
                val task = target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                synchronized(task.d) {
                    if (task.h == null) return
                }
                try {
                    val result = task.c()
                    val statusCode = result.statusCode
                    if (statusCode == 2) {
                        synchronized(task.d) {
                        }
                    }
                    if (statusCode != 0) {
                        throw RuntimeException(
                            "fetchFonts result is not OK. ($statusCode)"
                        )
                    }
                    val metadataReader: MetadataRepo = try {
                        Trace.beginSection(
                            "EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface"
                        )
                        val typeface = TypefaceBuilder.instance.buildTypeface(
                            task.a,
                            arrayOf(result),
                            0
                        )
                        val fileBuffer = FontFileReader.mapFile(task.a, result.uri)
                        if (fileBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection(
                                "EmojiCompat.MetadataRepo.create"
                            )
                            MetadataRepo(typeface, MetadataReader.create(fileBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // Report success
                    synchronized(task.d) {
                        task.h?.onLoaded(metadataReader)
                    }
                    task.b()
                } catch (t: Throwable) {
                    synchronized(task.d) {
                        task.h?.onFailed(t)
                    }
                    task.b()
                }
            }
            else -> {
                val activity = target as CalorieBudgetSetActivity
                val binding = activity.binding
                if (binding != null) {
                    val actionView = binding.inputField
                    if (actionView != null) {
                        actionView.requestFocusWhenWindowReady()
                    }
                }
            }
        }
    }
}
