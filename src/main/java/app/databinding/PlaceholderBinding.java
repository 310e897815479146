/*
 * Bare binding base that forwards its component, root view and observed-field count to the library
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding
{
    public PlaceholderBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
