/*
 * A dialog with a text field, a save label and two dismiss controls. Tapping the mask or the close
 * icon dismisses it, and save is handed to TextClickListener kind 0. A global-layout listener on
 * the root ties the layout to the input field through KeyboardScrollListener.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks4.MultiActionCallback

class EditDialogFragment : BaseDialogFragment() {
  lateinit var contentView: View
  lateinit var closeButton: View
  lateinit var saveText: AppCompatTextView
  lateinit var closeIcon: AppCompatImageView
  lateinit var inputField: AppCompatEditText
  var callback: MultiActionCallback? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    var root = inflater.inflate(R.layout.fragment_edit_dialog, container)
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back press and outside touches can close the dialog.
    isCancelable = true
    closeButton = root.findViewById(R.id.mask)
    contentView = root.findViewById(R.id.dialog)
    saveText = root.findViewById(R.id.save)
    closeIcon = root.findViewById(R.id.dismiss_iv)
    inputField = root.findViewById(R.id.edit)

    closeButton.setOnClickListener { dismiss() }
    saveText.setOnClickListener(TextClickListener(this, 0))
    closeIcon.setOnClickListener { dismiss() }

    // The listener is added once per view creation and stays registered for as long as the root's
    // tree observer is alive.
    root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardScrollListener(root, inputField))

    return root
  }
}
