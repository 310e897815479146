package androidx.appcompat.widget.alpha.activity

import androidx.recyclerview.widget.GridLayoutManager

internal class PhotoGridLayoutManager(@JvmField val activity: FeedbackActivity) :
    GridLayoutManager(3, 0) {

    // 由页面是否启用图片决定
    override fun f1(): Boolean {
        return activity.photoEnabled
    }
}
