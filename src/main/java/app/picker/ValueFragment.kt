package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ValueFragment : BaseDialogFragment() {
  var onFirstAction: (() -> Unit)? = null
  var onSecondAction: (() -> Unit)? = null
  var onThirdAction: (() -> Unit)? = null
  var onFourthAction: (() -> Unit)? = null
  val titleLazy: kotlin.Lazy<Any?> = lazy(ValueProvider(this, 0))
  /** The arguments, under the name some readers use. */
  val savedState: android.os.Bundle? get() = arguments
  val detailLazy: kotlin.Lazy<String?> = lazy { null }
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
    root.findViewById<View>(R.id.save_tv).setOnClickListener { onFirstAction?.invoke() }

    val primaryView = root.findViewById<TextView>(R.id.primary_tv)
    val primaryText = countLazy.value.toInt()
    if (primaryText == 0) primaryView.visibility = View.GONE
    else {
      primaryView.setText(primaryText)
      primaryView.visibility = View.VISIBLE
    }
    primaryView.setOnClickListener { onSecondAction?.invoke() }

    root.findViewById<TextView>(R.id.skip_tv)?.run {
      val secondText = contentLazy.value.toInt()
      if (secondText == 0) visibility = View.GONE
      else {
        setText(secondText)
        visibility = View.VISIBLE
      }
      setOnClickListener { onThirdAction?.invoke() }
    }

    root.findViewById<View>(R.id.dismiss_iv).setOnClickListener { onFourthAction?.invoke() }

    return root
  }
}
