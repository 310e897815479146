package valtaria.weightloss.fastingtracker.yazio.base

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import app.text.StringDecoder

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.StringChecks

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.StreamGifDecoder
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.CalCounterProgressBar

import java.io.File
import java.io.InputStream
import com.bumptech.glide.load.Encoder


import app.picker.BaseItemPickerFragment
import app.callbacks3.BitmapTarget
import app.util2.AppUtils.AppHelper
import app.encoder.RegisterStreamEncoder
import app.encoder.StreamEncoder
import app.encoder.drawable.DrawableEncoder
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder
import app.encoder.config.EncoderConfig
import app.encoder.config.EncoderFlags
import app.util2.LogPrinter

fun loadImage(view: ImageView?, url: String?, storageRef: StorageReference? = null, placeholder: Int) {
    if (view == null) return
    try {
        val context = view.context ?: return
        // 页面已经销毁时不再加载
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            LogPrinter.checkArgs(StringDecoder.decode("", ""))
            return
        }
        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(url)
                .apply(RequestOptions().transform(CircleCrop()))
                .placeholder(placeholder).error(placeholder)
                .into(view)
        } else {
            Glide.with(context).load(storageRef)
                .apply(RequestOptions().transform(CircleCrop()))
                .placeholder(placeholder).error(placeholder)
                .into(view)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("adapter")
fun setAdapter(recyclerView: RecyclerView?, adapter: RecyclerView.Adapter<*>?) {
    if (recyclerView != null && adapter != null) {
        recyclerView.adapter = adapter
    }
}

@BindingAdapter("constraintVerticalBias")
fun setConstraintBias(view: View?, bias: Float) {
    // 检查view的布局参数是否为ConstraintLayout.LayoutParams
    if (view?.layoutParams !is ConstraintLayout.LayoutParams) return
    // 获取view的布局参数
    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
    // 设置view的偏向
    layoutParams.verticalBias = bias
    // 设置view的布局参数
    view.layoutParams = layoutParams
}

@BindingAdapter("barProgress")
fun setProBarProgress(proBar: CalCounterProgressBar, progress: Float) {
    proBar.setFloatProgress(progress)
}

@BindingAdapter("fontId")
fun setTextFont(view: TextView, @FontRes fontId: Int) {
    try {
        view.typeface = ResourcesCompat.getFont(FastingApp.instance.applicationContext, fontId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("imageRes")
fun setImageResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("imageUrl", "placeholder")
fun loadImageUrl(view: ImageView, url: String?, @DrawableRes placeHolder: Int) {
    val tempUrl = url ?: ""
    LogPrinter.checkArgs("BindingAdapter imageUrl = $tempUrl")
    Glide.with(view).clear(view)
    if (tempUrl.startsWith(StringDecoder.decode("", ""))) {
        val context = view.context
        val config = EncoderConfig.getInstance()
        val applicationContext = context.applicationContext
        // 首次使用时向Glide注册编解码组件
        if (config.glide == null || config.registry == null) {
            val glide = Glide.get(applicationContext)
            config.glide = glide
            config.registry = glide.registry
            config.resources = applicationContext.resources
            if (config.bitmapDecoder == null) {
                config.registry.append(Drawable::class.java, DrawableEncoder())
                config.registry.append(GifDrawable::class.java, GifDrawableEncoder())
                config.registry.prepend(InputStream::class.java, RegisterStreamEncoder(glide.arrayPool) as Encoder<InputStream>)
                val downsampler = Downsampler(
                    config.registry.imageHeaderParsers,
                    applicationContext.resources.displayMetrics,
                    glide.bitmapPool,
                    glide.arrayPool
                )
                config.bitmapDecoder = StreamBitmapDecoder(downsampler, glide.arrayPool)
            }
            if (config.gifDecoder == null) {
                val byteBufferGifDecoder = ByteBufferGifDecoder(
                    applicationContext,
                    config.registry.imageHeaderParsers,
                    glide.bitmapPool,
                    glide.arrayPool
                )
                config.gifDecoder = StreamGifDecoder(
                    config.registry.imageHeaderParsers,
                    byteBufferGifDecoder,
                    glide.arrayPool
                )
            }
            config.encoder = StreamEncoder(glide.arrayPool)
            EncoderFlags.ENCODER_OPTION = Option.memory(
                "com.dj.FLAG_OF_ENCODER_OPTION",
                app.encoder.StreamEncoder(glide.arrayPool)
            )
        }
        val requestBuilder = Glide.with(context).load(GlideUrl(tempUrl))
        val options = requestBuilder.options
        if (options != null) {
            options.set(EncoderFlags.ENABLED_OPTION, true)
            if (EncoderConfig.getInstance().encoder != null) {
                options.set(EncoderFlags.ENCODER_OPTION, EncoderConfig.getInstance().encoder)
            }
        }
        requestBuilder.apply(RequestOptions().transform(CircleCrop()))
            .placeholder(placeHolder).error(placeHolder)
            .into(view)
    } else if (tempUrl.startsWith(BaseItemPickerFragment.lazyPrimaryKey.value)) {
        Glide.with(view.context).load(
            BaseItemPickerFragment.lazySecondItems.value.find { it.first == tempUrl }?.second
                ?: R.drawable.ic_bg_default
        )
            .placeholder(placeHolder).error(placeHolder)
            .into(view)
    } else if (tempUrl.startsWith(BaseItemPickerFragment.lazySecondaryKey.value)) {
        Glide.with(view.context).load(
            BaseItemPickerFragment.lazyFirstItems.value.find { it.first == tempUrl }?.second
                ?: R.drawable.ic_blank_backgroup_icon
        )
            .placeholder(placeHolder).error(placeHolder)
            .into(view)
    } else {
        if (AppHelper.isNotRestricted(tempUrl)) {
            LogPrinter.checkArgs("loadImageUrlFromLocalOrCloud tempUrl = $tempUrl \n imageUrl = $url")
            url?.let { path ->
                val file = File(path.replace(StringDecoder.decode("", ""), ""))
                if (file.exists()) {
                    LogPrinter.checkArgs("")
                    loadImage(view, url = path, placeholder = placeHolder)
                } else {
                    val imageKey = path.lastIndexOf(StringDecoder.decode("", "")).let {
                        if (it != -1) {
                            path.substring(it + 1)
                        } else {
                            ""
                        }
                    }
                    if (imageKey.isNotEmpty()){
                        LogPrinter.checkArgs("")
                        // 本地不存在，直接从云端获取
                        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
                        val reference = FirebaseStorage.getInstance().reference
                        val storageRef = if (uid.isEmpty()) {
                            LogPrinter.checkArgs(
                                StringChecks.LOG_PREFIX + " \u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u7528\u6237id\u4e3a\u7a7a\uff0c\u672a\u767b\u5f55"
                            )
                            null
                        } else {
                            reference.child("/" + StringChecks.IMAGE_DIR + "/" + uid + "/" + imageKey)
                        }
                        loadImage(view, url = null, storageRef = storageRef, placeholder = placeHolder)
                        Glide.with(FastingApp.instance.applicationContext)
                            .asBitmap()
                            .load(storageRef)
                            .into(BitmapTarget(file, view))
                    } else{
                        LogPrinter.checkArgs("")
                        loadImage(view, url = tempUrl, placeholder = placeHolder)
                    }
                }
            }
        }else {
            Glide.with(view.context).load(tempUrl).placeholder(placeHolder).error(placeHolder).into(view)
        }
    }
}

@BindingAdapter("android:layout_height")
fun setViewHeight(view: View, height: Float) {
    // 设置新的高度
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("imageResourceId")
fun setImageResourceId(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("textResource")
fun setTextResource(textView: TextView, @StringRes resId: Int) {
    if (resId == 0) return
    textView.text = textView.resources.getString(resId)
}

@BindingAdapter(value = ["drawableTintColor"], requireAll = true)
fun setImageTintColor(view: ImageView, @ColorRes color: Int) {
    view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
}
