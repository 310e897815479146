package app.auth

/** Told how a Google sign-in through [AuthManager] ends, and of a sign-out. */
interface LoginListener {
    fun onLoginSuccess()

    fun onLoginFailed(message: String)

    fun onLogout()
}
