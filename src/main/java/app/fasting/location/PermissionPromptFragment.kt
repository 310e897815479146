/*
 * A dialog that asks for location access and reports a Boolean through onResult. onCreateView
 * binds the views, sets styled title and body text, and relabels the primary button when the app
 * is set to open location settings. It also wires each view to a shared dispatcher listener keyed
 * by kind. If the primary button launches settings, PermissionResultCallback checks the permission
 * again when that screen returns and calls finishWithResult. SharedInstance is told when the
 * screen is shown and when it is hidden, using screenTag.
 */
package app.fasting.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.picker.BaseDialogFragment
import app.text.StringDecoder
import app.util2.SpanParser
import app.chart.ActionClickListener as ChartActionClickListener
import app.chart.OptionClickListener as ChartOptionClickListener
import app.callbacks.ActionLambda
import app.prefs.AppSettings
import app.shared.SharedInstance
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class PermissionPromptFragment : BaseDialogFragment() {
    lateinit var container: View
    lateinit var titleView: AppCompatTextView
    lateinit var subtitleView: AppCompatTextView
    lateinit var primaryButton: AppCompatTextView
    lateinit var secondaryButton: AppCompatTextView
    lateinit var closeButton: AppCompatImageView
    /**
     * If this is null, results are dropped and the dialog still closes.
     */
    var onResult: ActionLambda? = null

    /**
     * Registered in the initializer so it is in place before the fragment is created.
     */
    val settingsLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = true
        val root = inflater.inflate(R.layout.fragment_permission_prompt, container, false)
        this.container = root.findViewById(R.id.llPermission)
        primaryButton = root.findViewById(R.id.tvGetAlways)
        titleView = root.findViewById(R.id.tvOver)
        subtitleView = root.findViewById(R.id.tvContent)
        secondaryButton = root.findViewById(R.id.tvCancel)
        closeButton = root.findViewById(R.id.ivClose)

        val titleStyled = SpanParser.toStyledText(getString(R.string.title_allow_location))
        titleView.text = titleStyled
        val contentStyled = SpanParser.toStyledText(getString(R.string.content_allow_location))
        subtitleView.text = contentStyled
        val applicationContext = FastingApp.instance().applicationContext
        if(AppSettings.getInstance(applicationContext).shouldOpenLocationSettings){
            // ActionClickListener kind 0 reads the same flag to choose between launching settings
            // and reporting true.
            primaryButton.text  = resources.getText(R.string.settings)
        }
        // These kinds must match the dispatcher cases: IndexedClickListener 0 reports false, and
        // ActionClickListener 0 runs the primary-button flow.
        this.container.setOnClickListener(IndexedClickListener(this, 0))
        primaryButton.setOnClickListener(ActionClickListener(this, 0))
        secondaryButton.setOnClickListener(ChartActionClickListener(this, 1))
        closeButton.setOnClickListener(ChartOptionClickListener(this, 1))
        // Creates the shared instance on first use before reporting that the screen is shown.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!.onScreenShown(screenTag)
        return root
    }

    /**
     * Each release reports the screen as hidden, which pairs with onScreenShown in onCreateView.
     */
    override fun releaseHandler() {
        super.releaseHandler()
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!.onScreenHidden(screenTag)
    }

    /**
     * The callback runs before dismissal, so the receiver gets the result while the dialog is
     * still attached.
     */
    fun finishWithResult(result: Boolean) {
        onResult?.invoke(result)
        releaseHandler()
    }

    companion object {
        @JvmField
        val screenTag = StringDecoder.decode("", "")
    }
}
