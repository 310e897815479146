package app.picker

/** Tells [owner] (the screen that opened [WeightEntryDialog]) about the value saved there. */
class UnitListener(@JvmField val owner: Any)
