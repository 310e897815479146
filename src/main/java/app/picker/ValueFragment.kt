/*
 * A dialog with a title, a detail line, save, primary and skip buttons, and a dismiss icon. The
 * title comes from ValueProvider kind 0 and the detail from LazyProvider kind 1. Each text is
 * hidden when its value is null, or 0 for the resource-backed buttons. Every control is wired to a
 * separately indexed click listener.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chart.ActionClickListener as ChartActionClickListener
import app.chart.OptionClickListener
import app.fasting.location.ActionClickListener
import app.fasting.location.IndexedClickListener
import foodsearch.LazyProvider

class ValueFragment : BaseDialogFragment() {
  var onFirstAction: (() -> Unit)? = null
  var onSecondAction: (() -> Unit)? = null
  var onThirdAction: (() -> Unit)? = null
  var onFourthAction: (() -> Unit)? = null
  /**
   * The value is cast to String? when read, so a non-string result would throw.
   */
  val titleLazy: kotlin.Lazy<Any?> = lazy(ValueProvider(this, 0))
  /** The arguments, under the name some readers use. */
  val savedState: android.os.Bundle? get() = arguments
  val detailLazy: kotlin.Lazy<String?> = lazy { LazyProvider(this, 1)() as String? }
  /**
   * Both button texts are always 0 here, so the primary and skip views end up hidden.
   */
  val contentLazy: kotlin.Lazy<Number> = lazy { 0 }
  val countLazy: kotlin.Lazy<Number> = lazy { 0 }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val root = inflater.inflate(R.layout.fragment_value, container, false)
    val titleView = root.findViewById<TextView>(R.id.title_tv)
    val title = titleLazy.value as String?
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
    root.findViewById<View>(R.id.save_tv).setOnClickListener(ActionClickListener(this, 2))

    val primaryView = root.findViewById<TextView>(R.id.primary_tv)
    val primaryText = countLazy.value.toInt()
    // A 0 means "no resource"; hiding the view avoids calling setText(0), which would fail to
    // resolve a resource.
    if (primaryText == 0) primaryView.visibility = View.GONE
    else {
      primaryView.setText(primaryText)
      primaryView.visibility = View.VISIBLE
    }
    // The listener is attached even when the view is hidden.
    primaryView.setOnClickListener(ChartActionClickListener(this, 3))

    // The skip view is optional in the layout; this block runs only when it exists.
    root.findViewById<TextView>(R.id.skip_tv)?.run {
      val secondText = contentLazy.value.toInt()
      if (secondText == 0) visibility = View.GONE
      else {
        setText(secondText)
        visibility = View.VISIBLE
      }
      setOnClickListener(IndexedClickListener(this@ValueFragment, 2))
    }

    root.findViewById<View>(R.id.dismiss_iv).setOnClickListener(OptionClickListener(this, 3))

    return root
  }
}
