package user

// The user's gender as stored in the preferences (pi_gender; -1 while unset).
enum class Gender(val code: Int) {
    FEMALE(0),
    MALE(1)
}
