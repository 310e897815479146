package app.log

/** Queues this text for the log file under [cate] (the onboarding pages' form of enqueueLog). */
fun String.enqueueLog(cate: String) = enqueueLog(this, cate)
