package app.guide

import kotlin.jvm.internal.Intrinsics

/** The null check of a page's "show_" item id that the guide pages make when they are shown. */
object ShowItemCheck {
    @JvmStatic
    fun b(prefix: String, itemId: String?, name: String) {
        Intrinsics.checkNotNullParameter(prefix + itemId, name)
    }

    /** The welcome page's form: the already joined "show_" item id. */
    @JvmStatic
    fun prepareItem(item: String?) {
        Intrinsics.checkNotNullParameter(item, "itemId")
    }
}
