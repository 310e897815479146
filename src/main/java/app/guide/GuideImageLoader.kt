/*
 * Supplies Lottie with bitmaps for the guide lucky draw animation by mapping each image asset id
 * to a file in the app's assets. fetchBitmap compares the id against names from StringDecoder in
 * branch order, so the first matching branch wins. The activity's isAltVariant flag, whether any
 * subscription plan is active and the LocaleHelper language group decide which file is opened.
 * AssetPaths supplies three shared image paths, and ids matching nothing fall back to a file under
 * images_slot_machine. A missing asset makes AssetManager.open throw IOException.
 */
package app.guide

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import app.text.StringDecoder
import app.util2.AssetPaths
import app.util2.LocaleUtils.LocaleHelper
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

class GuideImageLoader(val activity: GuideLuckyDrawActivity) : ImageAssetDelegate {
    /**
     * Lottie calls this for each image asset it needs. BitmapFactory returns null when the stream
     * cannot be decoded, and that null is passed back.
     */
    override fun fetchBitmap(request: LottieImageAsset): Bitmap? {
        // The asset id, not the file name, selects every branch except the fallback.
        val kind = request.id
        return when {
            // The first id chooses between two files by isAltVariant alone.
            kind == StringDecoder.decode("", "") -> {
                val stream = activity.assets.open(
                    if (activity.isAltVariant) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                )
                BitmapFactory.decodeStream(stream)
            }

            kind == StringDecoder.decode("", "") -> {
                val stream = activity.assets.open(
                    when {
                        // With any plan active, the language groups are tested in the order D, A,
                        // F, C, E, G, each with a file per variant. When no group matches, the
                        // final pair is used.
                        SubscriptionUtils.isAnyPlanActive() -> if (LocaleHelper.isLanguageGroupD(activity)) {
                            if (activity.isAltVariant) StringDecoder.decode(
                                "", ""
                            ) else StringDecoder.decode("", "")
                        } else if (LocaleHelper.isLanguageGroupA(activity)) {
                            if (activity.isAltVariant) StringDecoder.decode(
                                "", ""
                            ) else StringDecoder.decode("", "")
                        } else if (LocaleHelper.isLanguageGroupF(activity)) {
                            if (activity.isAltVariant) StringDecoder.decode(
                                "", ""
                            ) else StringDecoder.decode("", "")
                        } else if (LocaleHelper.isLanguageGroupC(activity)) {
                            if (activity.isAltVariant) StringDecoder.decode(
                                "", ""
                            ) else StringDecoder.decode("", "")
                        } else if (LocaleHelper.isLanguageGroupE(activity)) {
                            if (activity.isAltVariant) StringDecoder.decode(
                                "", ""
                            ) else StringDecoder.decode("", "")
                        } else if (LocaleHelper.isLanguageGroupG(activity)) {
                            if (activity.isAltVariant) StringDecoder.decode(
                                "", ""
                            ) else StringDecoder.decode("", "")
                        } else {
                            if (activity.isAltVariant) StringDecoder.decode(
                                "", ""
                            ) else StringDecoder.decode("", "")
                        }

                        // With no plan active, the same group order is tested again for its own
                        // branches.
                        LocaleHelper.isLanguageGroupD(activity) -> if (activity.isAltVariant) StringDecoder.decode(
                            "", ""
                        ) else StringDecoder.decode("", "")

                        LocaleHelper.isLanguageGroupA(activity) -> if (activity.isAltVariant) StringDecoder.decode(
                            "", ""
                        ) else StringDecoder.decode("", "")

                        LocaleHelper.isLanguageGroupF(activity) -> if (activity.isAltVariant) StringDecoder.decode(
                            "", ""
                        ) else StringDecoder.decode("", "")

                        LocaleHelper.isLanguageGroupC(activity) -> if (activity.isAltVariant) StringDecoder.decode(
                            "", ""
                        ) else StringDecoder.decode("", "")

                        LocaleHelper.isLanguageGroupE(activity) -> if (activity.isAltVariant) StringDecoder.decode(
                            "", ""
                        ) else StringDecoder.decode("", "")

                        LocaleHelper.isLanguageGroupG(activity) -> if (activity.isAltVariant) StringDecoder.decode(
                            "", ""
                        ) else StringDecoder.decode("", "")

                        else -> if (activity.isAltVariant) StringDecoder.decode("", "") else StringDecoder.decode(
                            "", ""
                        )
                    }
                )
                BitmapFactory.decodeStream(stream)
            }

            (kind == StringDecoder.decode("", "") && activity.isAltVariant) ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") -> {
                // Ids here share the second image path, and one of them matches only when
                // isAltVariant is true. An id listed in several branches is served by the first.
                val stream = activity.assets.open(AssetPaths.secondImagePath(activity))
                BitmapFactory.decodeStream(stream)
            }

            // Ids here share the first image path, and one of them counts only in the alt variant.
            kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                (kind == StringDecoder.decode("", "") && activity.isAltVariant) ||
                kind == StringDecoder.decode("", "") -> {
                val stream = activity.assets.open(AssetPaths.firstImagePath(activity))
                BitmapFactory.decodeStream(stream)
            }

            // Ids here share the third image path, again with one id gated on isAltVariant.
            kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                (kind == StringDecoder.decode("", "") && activity.isAltVariant) ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") ||
                kind == StringDecoder.decode("", "") -> {
                val stream = activity.assets.open(AssetPaths.thirdImagePath(activity))
                BitmapFactory.decodeStream(stream)
            }

            // This branch and the next two match only when isAltVariant is false, each opening one
            // of the three shared paths. Because they come after the groups above, an id already
            // listed unconditionally there never reaches them.
            kind == StringDecoder.decode("", "") && !activity.isAltVariant -> {
                val stream = activity.assets.open(AssetPaths.firstImagePath(activity))
                BitmapFactory.decodeStream(stream)
            }

            kind == StringDecoder.decode("", "") && !activity.isAltVariant -> {
                val stream = activity.assets.open(AssetPaths.secondImagePath(activity))
                BitmapFactory.decodeStream(stream)
            }

            kind == StringDecoder.decode("", "") && !activity.isAltVariant -> {
                val stream = activity.assets.open(AssetPaths.thirdImagePath(activity))
                BitmapFactory.decodeStream(stream)
            }

            else -> {
                // Any other image is read from the slot machine folder by its file name.
                val path =
                    "images_slot_machine/" + request.fileName.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                // The fallback applies the replace to request.fileName before joining it to the
                // folder, so the opened path can differ from the name Lottie reports.
                val stream = activity.assets.open(path)
                BitmapFactory.decodeStream(stream)
            }
        }
    }
}
