// Stand-in for com.google.firebase.storage.StorageException (firebase-storage is not served here): the members the app calls.
package com.google.firebase.storage;

public class StorageException extends Exception {
    public static final int ERROR_RETRY_LIMIT_EXCEEDED = -13030;
    public static final int ERROR_CANCELED = -13040;

    private final int errorCode;

    StorageException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    static StorageException offline() {
        return new StorageException(ERROR_RETRY_LIMIT_EXCEEDED, "The storage service cannot be reached");
    }

    public int getErrorCode() {
        return errorCode;
    }
}
