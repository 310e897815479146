package app.callbacks

// Nothing is logged in this build.
fun checkMessage(value: Int, prefix: String, messageName: String, tag: String, tagName: String) {

}

// Nothing is logged in this build.
fun checkConcat(prefix: String, suffix: String, messageName: String, tag: String, tagName: String) {

}
