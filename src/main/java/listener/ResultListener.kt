package listener

/** A three-value result hand-off (records, time, flag), as SportsListCollector receives the day step records. */
interface ResultListener : (Any?, Any?, Any?) -> Any?
