package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public String text;
  @NonNull
  public final AppCompatTextView label;

  public BaseTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView
    serviceView) {
    super(bindingComponent, root, 0);
    this.label = serviceView;
  }

  public abstract void setText(String text);
}
