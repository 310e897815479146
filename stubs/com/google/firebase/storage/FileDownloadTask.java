// Stand-in for com.google.firebase.storage.FileDownloadTask (firebase-storage is not served here).
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final StorageReference reference;

    FileDownloadTask(StorageReference reference) {
        this.reference = reference;
    }

    public StorageReference getStorage() {
        return reference;
    }

    public static class TaskSnapshot {
        public long getTotalByteCount() {
            return 0L;
        }
    }
}
