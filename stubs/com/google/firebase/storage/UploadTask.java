// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage is not served here).
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final StorageReference reference;

    UploadTask(StorageReference reference) {
        this.reference = reference;
    }

    public StorageReference getStorage() {
        return reference;
    }

    public static class TaskSnapshot {
        public long getBytesTransferred() {
            return 0L;
        }
    }
}
