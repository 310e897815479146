// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage is not served here).
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask() {
    }

    public static class TaskSnapshot {
    }
}
