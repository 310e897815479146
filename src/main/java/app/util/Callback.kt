package app.util

/** What ParentHolder (the water chart's handle for the history refresh) implements; it declares nothing the callers use. */
interface Callback
