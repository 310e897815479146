package utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Stream list for a share intent. From Android N the file goes out as a content URI of the app's
 * file provider (the one the manifest declares; it serves the external files folder the shared
 * page is written to), before that as a file URI.
 */
public final class ShareIntentHelper {
    private ShareIntentHelper() {
    }

    public static ArrayList<Uri> buildUris(Context context, String path) {
        ArrayList<Uri> uris = new ArrayList<>();
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getApplicationInfo().packageName + ".fb.fileprovider";
            uris.add(FileProvider.getUriForFile(context, authority, file));
        } else {
            uris.add(Uri.fromFile(file));
        }
        return uris;
    }
}
