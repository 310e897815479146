/*
 * Reports the end of a merge, with success telling whether it worked.
 */
package app.callbacks;

public interface MergeCallback {
    void onDone(boolean success);
}
