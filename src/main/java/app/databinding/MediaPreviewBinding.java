/*
 * Abstract binding for a media preview layout that holds an icon, an image, a SurfaceView and five
 * plain views, plus a SportPickerViewModel field. Three getters return existing fields under other
 * names.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import foodsearch.SportPickerViewModel;

public abstract class MediaPreviewBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView appCompatImageView;
   @NonNull
   public final ImageView image;
   @NonNull
   public final SurfaceView surfaceView;
   @NonNull
   public final View firstView;
   @NonNull
   public final View secondView;
   @NonNull
   public final View thirdView;
   @NonNull
   public final View fourthView;
   @NonNull
   public final View fifthView;
   /**
    * Nothing in this class assigns it and no setter is declared here, so it stays null until set
    * elsewhere.
    */
   public SportPickerViewModel viewModel;

   public MediaPreviewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView, ImageView imageView, SurfaceView surfaceView, View firstView, View secondView, View thirdView, View fourthView, View fifthView) {
      // Reserves one observable local field for a subclass to track.
      super(bindingComponent, root, 1);
      this.appCompatImageView = appCompatImageView;
      this.image = imageView;
      this.surfaceView = surfaceView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
   }

    // The names the screens read these views by.
    public View getTopDivider() {
        // Returns the same object as firstView.
        return firstView;
    }

    public AppCompatImageView getIcon() {
        // Like getSurface, this returns the field itself, so callers change the bound view
        // directly.
        return appCompatImageView;
    }

    public SurfaceView getSurface() {
        return surfaceView;
    }
}
