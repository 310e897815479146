// Stand-in for com.google.firebase.auth.FirebaseUserMetadata (firebase-auth is not served here): the members the app calls.
package com.google.firebase.auth;

public interface FirebaseUserMetadata {
    long getLastSignInTimestamp();

    long getCreationTimestamp();
}
