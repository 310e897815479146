// Stand-in for com.google.firebase.storage.StorageTask (firebase-storage is not served here): a transfer that fails as
// offline, or as canceled once cancel() is called; the listeners the app adds get that outcome.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public abstract class StorageTask<R> extends Task<R> {
    private Task<R> outcome = Tasks.forException(StorageException.offline());

    /**
     * This always returns true and swaps in a canceled failure, while Firebase returns false for a
     * task that has already finished. Listeners added before the call stay on the offline outcome.
     */
    public boolean cancel() {
        outcome = Tasks.forException(new StorageException(StorageException.ERROR_CANCELED, "The operation was canceled"));
        return true;
    }

    /**
     * No listener list is kept, so this removes nothing, unlike Firebase, which unregisters the
     * listener.
     */
    public StorageTask<R> removeOnCompleteListener(OnCompleteListener<R> listener) {
        return this;
    }

    @Override
    public Task<R> addOnCompleteListener(OnCompleteListener<R> listener) {
        outcome.addOnCompleteListener(task -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<R> addOnSuccessListener(OnSuccessListener<? super R> listener) {
        outcome.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<R> addOnSuccessListener(Executor executor, OnSuccessListener<? super R> listener) {
        outcome.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<R> addOnSuccessListener(Activity activity, OnSuccessListener<? super R> listener) {
        outcome.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<R> addOnFailureListener(OnFailureListener listener) {
        outcome.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<R> addOnFailureListener(Executor executor, OnFailureListener listener) {
        outcome.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<R> addOnFailureListener(Activity activity, OnFailureListener listener) {
        outcome.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return outcome.getException();
    }

    @Override
    public R getResult() {
        return outcome.getResult();
    }

    @Override
    public <X extends Throwable> R getResult(Class<X> exceptionType) throws X {
        return outcome.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        Exception e = outcome.getException();
        return e instanceof StorageException && ((StorageException) e).getErrorCode() == StorageException.ERROR_CANCELED;
    }

    @Override
    public boolean isComplete() {
        return outcome.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return outcome.isSuccessful();
    }
}
