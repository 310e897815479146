package callbacks

/** Told the percent done of a long debug task (the test steps writer). */
typealias ProgressListener = (Int) -> Any?
