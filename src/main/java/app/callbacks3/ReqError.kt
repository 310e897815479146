package app.callbacks3

/**
 * The failure of a request whose response could not be read.
 */
class ReqError
