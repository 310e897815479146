/*
 * Builds the first onboarding dialog page. onCreateView inflates the layout and binds each view
 * into a lateinit field, then fills the title, subtitle and two body paragraphs by splitting one
 * string resource. Finally it attaches click listeners and posts deferred work to the content
 * view. These fields are assigned only inside onCreateView, so reading any of them before it runs
 * throws UninitializedPropertyAccessException.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.PostRunnable
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.DisallowInterceptTouchScrollView

class OnboardingFragment : BaseDialogFragment() {

    lateinit var closeView: View
    lateinit var titleText: AppCompatTextView
    lateinit var subtitleText: AppCompatTextView
    lateinit var firstBodyText: AppCompatTextView
    lateinit var secondBodyText: AppCompatTextView
    lateinit var imageContainer: View
    lateinit var nextButton: AppCompatTextView
    lateinit var infoIcon: AppCompatImageView
    lateinit var chartView: View
    lateinit var contentView: View
    lateinit var scrollView: DisallowInterceptTouchScrollView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.onboarding_step_1, container, false)
        closeView = view.findViewById(R.id.close_button)
        titleText = view.findViewById(R.id.onboarding_title_text)
        subtitleText = view.findViewById(R.id.onboarding_subtitle_text)
        firstBodyText = view.findViewById(R.id.onboarding_tip_text)
        secondBodyText = view.findViewById(R.id.onboarding_body_text)
        imageContainer = view.findViewById(R.id.onboarding_image_container)
        nextButton = view.findViewById(R.id.btn_next)
        infoIcon = view.findViewById(R.id.close_update_button)
        chartView = view.findViewById(R.id.onboarding_graph_container)
        contentView = view.findViewById(R.id.onboarding_scroll_content)
        scrollView = view.findViewById(R.id.page_scroll_view)

        // Text setup needs a context. Without one, the views keep their layout defaults, but the
        // listeners below are still attached.
        val ctx = context
        if (ctx != null) {
            try {
                // The resource is split with the decoded separator into at least three parts:
                // title, subtitle, and a third part holding both body paragraphs separated by a
                // blank line. If there are fewer parts, an IndexOutOfBoundsException is thrown and
                // printed by the catch, and any text already assigned stays in place. For example,
                // with two parts the title and subtitle are set but both body texts are not.
                val tokens = ctx.getString(R.string.onboarding_step1_title).split(StringDecoder.decode("", ""))
                titleText.text = tokens[0]
                subtitleText.text = tokens[1]
                val bodyTokens = tokens[2].split("\n\n")
                firstBodyText.text = bodyTokens[0]
                secondBodyText.text = bodyTokens[1]
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppSettings.getInstance(ctx)
            // The subtitle stays fully opaque while both body paragraphs are dimmed to 60 percent.
            subtitleText.alpha = 1f
            firstBodyText.alpha = 0.6f
            secondBodyText.alpha = 0.6f
        }

        // Each listener is given this fragment plus a number that selects which of its actions to
        // run.
        closeView.setOnClickListener(ClickDispatcher3(this, 1))
        nextButton.setOnClickListener(MultiClickListener(this, 2))
        infoIcon.setOnClickListener(ActivityClickListener(this, 2))
        // Software layering turns off hardware-accelerated drawing for the chart view only.
        chartView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The runnable goes onto the content view's message queue, so it runs later rather than
        // during onCreateView.
        contentView.post(PostRunnable(this, 1))
        return view
    }
}
