package app.datacache

/** The pair of icon ids (first, second) a fasting status page shows. */
typealias CountPair = Pair<Int, Int>
