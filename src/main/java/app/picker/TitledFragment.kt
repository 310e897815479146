package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.text.StringDecoder
import app.ui.ViewProvider
import ui.dialog.SwitchClickListener

class TitledFragment : BaseDialogFragment() {
  var onFirstAction: (() -> Unit)? = null
  var onSecondAction: (() -> Unit)? = null
  var onThirdAction: (() -> Unit)? = null
  var onFourthAction: (() -> Unit)? = null
  val titleLazy: kotlin.Lazy<String?> = lazy { arguments?.getString(StringDecoder.decode("", "")) }
  val detailLazy: kotlin.Lazy<String?> = lazy { arguments?.getString(StringDecoder.decode("", "")) }
  val countLazy: kotlin.Lazy<Number> = lazy { ViewProvider(this, 4)() as Number }
  // the two button texts: the first button's (contentLazy) and the second's (countLazy, ViewProvider 4)
  val contentLazy: kotlin.Lazy<Number> = lazy { arguments?.getInt(StringDecoder.decode("", ""), 2131887068) ?: 2131887068 }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val root = inflater.inflate(R.layout.fragment_titled, container, false)
    val titleView = root.findViewById<TextView>(R.id.title_tv)
    val title = titleLazy.value
    titleView.visibility = if (title == null) View.GONE else {
      titleView.text = title
      View.VISIBLE
    }
    val detailView = root.findViewById<TextView>(R.id.detail_tv)
    val detail = detailLazy.value
    detailView.visibility = if (detail == null) View.GONE else {
      detailView.text = detail
      View.VISIBLE
    }
    root.findViewById<TextView>(R.id.save_tv).apply { setText(contentLazy.value.toInt()); setOnClickListener(MultiClickListener(this@TitledFragment, 0)) }

    val primaryView = root.findViewById<TextView>(R.id.primary_tv)
    primaryView.setText(countLazy.value.toInt())
    primaryView.setOnClickListener(ActivityClickListener(this, 0))

    root.findViewById<TextView>(R.id.skip_tv)?.apply {
      setOnClickListener(ClickDispatcher3(this@TitledFragment, 0))
    }

    root.findViewById<View>(R.id.dismiss_iv).setOnClickListener(SwitchClickListener(this, 1))

    return root
  }

  // the names the sports search's delete confirmation sets (PlanSearchAction 12): its confirm is the first action,
  // its dismiss listener gets the dialog (SwitchFunction 11 resets the page's show-dialog flag)
  var positiveListener: (() -> Any?)?
    get() = onFirstAction?.let { action -> { action() } }
    set(value) {
      onFirstAction = value?.let { action -> { action(); Unit } }
    }

  // the delete-all-data confirm's cancel (SkipSummaryAction 8) is the second action
  var negativeListener: (() -> Any?)?
    get() = onSecondAction?.let { action -> { action() } }
    set(value) {
      onSecondAction = value?.let { action -> { action(); Unit } }
    }

  // the name the account sheet's sign-out confirm (app.ui.ProviderCallback 0) sets: its confirm is the first action
  var onListener: (() -> Any?)?
    get() = positiveListener
    set(value) {
      positiveListener = value
    }

  var dismissListener: ((Any?) -> Any?)?
    get() = dismissCallback?.let { callback -> { dialog -> callback(dialog as BaseDialogFragment) } }
    set(value) {
      dismissCallback = value?.let { listener -> { dialog -> listener(dialog); Unit } }
    }
}
