package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class TitledFragment : BaseDialogFragment() {
  var onFirstAction: (() -> Unit)? = null
  var onSecondAction: (() -> Unit)? = null
  var onThirdAction: (() -> Unit)? = null
  var onFourthAction: (() -> Unit)? = null
  val titleLazy: kotlin.Lazy<String?> = lazy { null }
  val detailLazy: kotlin.Lazy<String?> = lazy { null }
  val countLazy: kotlin.Lazy<Number> = lazy { 0 }
  val contentLazy: kotlin.Lazy<Number> = lazy { 0 }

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
    root.findViewById<View>(R.id.save_tv).setOnClickListener { onFirstAction?.invoke() }

    val primaryView = root.findViewById<TextView>(R.id.primary_tv)
    primaryView.setText(countLazy.value.toInt())
    primaryView.setOnClickListener { onSecondAction?.invoke() }

    root.findViewById<TextView>(R.id.skip_tv)?.apply {
      setText(contentLazy.value.toInt())
      setOnClickListener { onThirdAction?.invoke() }
    }

    root.findViewById<View>(R.id.dismiss_iv).setOnClickListener { onFourthAction?.invoke() }

    return root
  }
}
