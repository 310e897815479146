/*
 * A three-column grid layout manager for the photo list; it scrolls vertically only when the
 * activity's photoEnabled is true.
 */
package androidx.appcompat.widget.alpha.activity

import androidx.recyclerview.widget.GridLayoutManager

internal class PhotoGridLayoutManager(@JvmField val activity: FeedbackActivity) :
    GridLayoutManager(activity, 3) {

    // 由页面是否启用图片决定
    override fun canScrollVertically(): Boolean {
        return activity.photoEnabled
    }
}
