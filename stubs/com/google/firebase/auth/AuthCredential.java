// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served here).
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
