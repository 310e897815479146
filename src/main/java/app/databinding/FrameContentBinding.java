/*
 * Holds the FrameLayout of a container layout plus a public ContentHolder reference that starts
 * null; the constructor stores only the frame and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.ContentHolder;

public abstract class FrameContentBinding extends ViewDataBinding{
    @NonNull
    public final FrameLayout frameContainer;
    public ContentHolder contentHolder;
    public FrameContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameInfo) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameInfo;
    }
}
