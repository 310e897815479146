// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served here): the members the app calls.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract String getEmail();

    public abstract FirebaseUserMetadata getMetadata();

    public abstract Task<Void> delete();
}
