/*
 * Makes one object act as both a result callback and a Lottie image delegate, and each method's
 * behaviour depends on what the stored target really is. A successful result posts an empty string
 * to an event-bus channel and asks the target, as a SportDetailViewModel, to reload. Lottie image
 * requests become bitmaps read from the app's assets, with the target cast to
 * DiscountLuckyDrawActivity to get a Context. The start and error callbacks do nothing.
 */
package app.slotmachine.assets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.callbacks3.ResultCallback2
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import app.text.StringDecoder
/* its merged Play-ads half (zzfpj: zza/zzb on an AnalyticsSession, which nothing constructs it with): ads internals
import com.google.android.gms.internal.ads.zzfpj
*/
import com.jeremyliao.liveeventbus.LiveEventBus
import foodsearch.SportDetailViewModel
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity

/**
 * target is untyped, and each method casts it to the type it needs. If the target is of another
 * type, the method that casts it fails with a ClassCastException.
 */
class AssetBitmapLoader(private val target: Any?) : ResultCallback2<Int>, ImageAssetDelegate {

    /* the ads half (see the imports)
    constructor(session: AnalyticsSession) : this(session as Any?)
    */

    override fun onSuccess(result: Int?) {
        // The post happens before the reload, so observers of the channel hear about it before
        // reloadSportDetail runs. The result value itself is never read.
        LiveEventBus.get<String>(StringDecoder.decode("", "")).post("")
        (target as SportDetailViewModel).reloadSportDetail()
    }

    /**
     * Lottie calls this for each image asset in an animation. The asset id selects the file, and
     * the bitmap is decoded straight from the opened asset stream.
     */
    override fun fetchBitmap(request: LottieImageAsset): Bitmap {
        val kind = request.id
        // Asset access needs a Context, which is taken from the target. This cast is independent
        // of the one in onSuccess.
        val context: Context = target as DiscountLuckyDrawActivity
        // Branches are checked from top to bottom against the decoded keys, and the first key
        // equal to the id wins. Any later branch with an equal key is never reached, and each
        // matching branch returns straight from the function.
        return when (kind) {
            // Each branch pairs one decoded id with one decoded asset path, and that path is
            // opened from the assets folder.
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            StringDecoder.decode("", "") ->
                return BitmapFactory.decodeStream(context.assets.open(StringDecoder.decode("", "")))
            // Any other kind is loaded from the slot machine image folder by its name.
            else -> BitmapFactory.decodeStream(
                context.assets.open(
                    "images_slot_machine/" + request.fileName.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
            )
        }
    }

    // Errors are ignored.
    override fun onError(e: Throwable) {
    }

    /**
     * Nothing is prepared before work starts, so this callback has no effect.
     */
    override fun onStart() {
    }

    /* the ads half (see the imports)
    override fun zza(code: Int, startTime: Long) {
        (target as AnalyticsSession).reporter.zzd(code, System.currentTimeMillis() - startTime)
    }

    override fun zzb(code: Int, startTime: Long, message: String?) {
        (target as AnalyticsSession).reporter.zze(code, System.currentTimeMillis() - startTime, message)
    }
    */
}
