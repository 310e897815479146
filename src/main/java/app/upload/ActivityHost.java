/*
 * Contract for a host that supplies a Context, reacts to being dismissed and shows a text message.
 */
package app.upload;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ActivityHost {
	@NotNull Context getContext();

	void onDismiss();

	void showMessage(@NotNull String message);
}
