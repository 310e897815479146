// Stand-in for the update SDK's prompt (AppStartup shows it when the stored update info names a newer version; the SDK
// is not in the sources and not served here): a dialog with the update's title and text whose button opens the
// store url.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public final class UpdateNotifier {
    private UpdateNotifier() {
    }

    public static void show(Activity activity, String url, String title, String info, int version) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
