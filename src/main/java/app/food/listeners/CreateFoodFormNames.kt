package app.food.listeners

import android.view.View
import android.widget.EditText
import app.databinding.FormScreenBinding2
import app.databinding.ImageValueBinding
import app.picker.ValueFragment

// The custom-food form's views under the names its keyboard callback (UiCallback 0) and page use: the note of
// the floating panel, the save row below the form, the container that takes the focus back, and the icon panel.
val FormScreenBinding2.inputField: EditText get() = noteInput
val FormScreenBinding2.bottomLayout: View get() = actionRow
val FormScreenBinding2.focusContainer: View get() = addressContainer
val FormScreenBinding2.iconPanel: ImageValueBinding get() = passwordSection
val ImageValueBinding.container: View get() = root

// The exit dialog's two other actions: the skip text and the close icon.
var ValueFragment.onCancelAction: (() -> Any?)?
    get() = onThirdAction
    set(value) { onThirdAction = value?.let { { it(); Unit } } }

var ValueFragment.onCloseAction: (() -> Any?)?
    get() = onFourthAction
    set(value) { onFourthAction = value?.let { { it(); Unit } } }
