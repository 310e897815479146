// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served here): the members the app calls.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String base = path.endsWith("/") ? path : path + "/";
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(storage, base + child);
    }

    public String getPath() {
        return path;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    /**
     * The Uri is ignored and no bytes move; the task fails as offline, whereas Firebase uploads
     * the file.
     */
    public UploadTask putFile(Uri uri) {
        return new UploadTask();
    }

    public FileDownloadTask getFile(Uri destination) {
        return new FileDownloadTask();
    }

    public Task<Void> delete() {
        return Tasks.forException(StorageException.offline());
    }
}
