/*
 * Contract for a host that supplies a Context, shows and hides a loading state and displays a
 * toast message.
 */
package app.upload;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ScreenHost {

	@NotNull Context getContext();

	void hideLoading();

	void showLoading();

	void showToast(@NotNull String message);

}
