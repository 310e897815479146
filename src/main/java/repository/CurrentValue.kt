package repository

import app.callbacks3.ScopedDataStore

/** The value a lazily made store holds now. */
fun <T> Lazy<ScopedDataStore<T>>.currentValue(): T? = value.current()
