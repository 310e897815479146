/*
 * Callback with one no-argument hook, onFinished.
 */
package app.callbacks4;

public interface AnimationAction {
    void onFinished();
}
