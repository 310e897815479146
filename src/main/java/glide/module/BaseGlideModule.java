package glide.module;

public abstract class BaseGlideModule extends ComponentGlideModule {
  public void onStart() {
    // Default empty impl.
  }

  public void onStop() {
    // Default empty impl.
  }
}
