package dialogs

import app.gdpr.GdprSettings
import app.gdpr.ProgressGdprListener
import kotlin.jvm.internal.Ref
import valtaria.weightloss.fastingtracker.yazio.page.mine.PrivacyActivity

/**
 * The privacy page's consent settings (its consent row, PrivacyClickListener kind 3): the ad consent is asked again through
 * the page's own flow (GdprSettings.backupSettings with its ProgressGdprListener: the current answers are backed up and
 * cleared, and a progress dialog shows until the consent form is ready). [dark] is the page's night look; the consent
 * form takes its own theme.
 */
class ModalDialog(private val dark: Boolean, private val activity: PrivacyActivity) {
    fun show() = GdprSettings.backupSettings(ProgressGdprListener(Ref.ObjectRef(), activity), activity)
}
