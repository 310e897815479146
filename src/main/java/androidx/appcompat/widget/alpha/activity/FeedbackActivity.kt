/*
 * Runs the feedback page, where the user types a reason, picks reason tags from a flexbox list and
 * attaches photos shown in a three-column grid. The static launchConfig must be set before launch:
 * locale, dark theme and even staying open depend on it, and finishFeedback clears it. Photos live
 * in selectedPhotoUris, which is handed to the photo adapter, read by the controller's
 * getButtonState and updated through the flow showPhotoSourceDialog, then takePhoto or the
 * gallery, then onActivityResult, then PhotoSaveTask on TaskRunner. updateTipVisibility turns the
 * reason and photo hints on or off after each change, and onStop sends the result only when
 * sendOnStop was set.
 */
package androidx.appcompat.widget.alpha.activity

import androidx.core.app.ActivityCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.feedback.FeedbackListener
import feedbackpage.PhotoItemDecoration
import feedbackpage.PhotoResultCallback
import feedbackpage.PhotoSaveTask
import feedbackpage.PhotoSourceListener
import feedbackpage.ReasonTextWatcher
import app.feedback2.FeedbackPageConfig
import foodsearch.LazySportFactory
import app.feedback2.PhotoGridAdapter
import app.feedback2.ReasonAdapter
import app.feedback2.ReasonItem
import feedback.FeedbackUtils as FeedbackFiles
import feedback.ThrottledClickListener
import app.feedbackstate.FinishType
import app.check.FeedbackInsetsListener
import app.locale.applyLocale
import ui.dialog.ImageDeleteDialog
import app.fasting.location.ActionClickListener as CameraClickListener
import app.chart.ActionClickListener as GalleryClickListener
import app.chart.OptionClickListener
import ui.dialog.ActionClickListener as DeleteClickListener
import tasks.TaskRunner
import androidx.core.view.ViewCompat
import app.ui.FunctionDispatcher

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.alpha.utils.FbFileProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * Most views and adapters are lazy, so each one is created on first access and depends on the
 * intent and launchConfig at that moment.
 */
class FeedbackActivity : AppCompatActivity() {

    // 为要发送的图片准备的数据
    val selectedPhotoUris = ArrayList<Uri>()

    // 选择替换图片
    var selectedIndex = -1

    /**
     * Created on first access at the start of onCreate. The cast throws ClassCastException if the
     * factory returns any other type.
     */
    private val pageController by lazy { LazySportFactory(this, 4)() as FeedbackPageConfig }
    /**
     * Read once and cached, and false when launchConfig is null, so clearing launchConfig later
     * does not switch the theme.
     */
    private val darkTheme by lazy { launchConfig?.getIsDarkTheme() ?: false }

    // 自定义的 flag 标识是否需要发送
    @JvmField
    var sendOnStop = false

    val reasonInput by lazy {
        findViewById<EditText>(R.id.reason_input)
    }

    private val photoHint by lazy {
        findViewById<TextView>(R.id.photo_hint)
    }

    private val reasonHint by lazy {
        findViewById<TextView>(R.id.reason_hint)
    }

    // 多选的TAG
    private val reasonList by lazy {
        findViewById<RecyclerView>(R.id.reason_list)
    }

    // 多选的Adapter
    val reasonAdapter by lazy {
        // Takes the items from the "reasonList" extra. The safe cast yields an empty list when the
        // extra is missing or is not an ArrayList.
        ReasonAdapter(isDarkTheme(), intent.getSerializableExtra("reasonList") as? ArrayList<ReasonItem> ?: ArrayList(), FunctionDispatcher(this, 7))
    }

    // 图片
    private val photoList by lazy {
        findViewById<RecyclerView>(R.id.pic_list)
    }

    // 图片adapter
    val photoAdapter by lazy {
        // The third argument is true for the compact layout, that is, when isWideLayout is false.
        PhotoGridAdapter(this, isDarkTheme(), !isWideLayout(), selectedPhotoUris, pageController, this)
    }

    val photoEnabled by lazy {
        pageController.isPhotoEnabled
    }

    private val reasonRequired by lazy {
        pageController.isReasonRequired
    }

    // 记录拍照 Uri
    private var takePhotoUri: Uri? = null


    /**
     * The order matters: the theme must be set before super.onCreate and setContentView, and photo
     * URIs are loaded before the adapter is first created in handlePhotoList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val config = pageController
        val themeResId = if (isDarkTheme()) R.style.FeedbackSdkTheme2_Dark else R.style.FeedbackSdkTheme2_Light
        setTheme(themeResId)
        super.onCreate(savedInstanceState)

        // Only on a fresh start; after recreation the lists come back through
        // onRestoreInstanceState.
        getPhotoUris(savedInstanceState)

        // With photos enabled and no reason required the wide layout is used; every other
        // combination uses the mini layout.
        setContentView(if (isWideLayout()) R.layout.activity_feedback else R.layout.activity_feedback_mini)

        setWindowTitleBar(themeResId)

        // The window resizes for the keyboard, and the insets listener on the root view handles
        // padding for edge-to-edge drawing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.main_windows_decor),
            FeedbackInsetsListener()
        )
        sendOnStop = false

        handleReasonInput(config)
        handleReasonList()
        handlePhotoList()

        // First hint pass. handleReasonList posts a second pass that runs after the tag list has
        // been laid out.
        updateTipVisibility()

        // Views are already wired, but without launchConfig the page closes at once through the
        // controller with EXCEPTION.
        if (launchConfig == null) {
            finishFeedback(false, FinishType.EXCEPTION)
            return
        }

        handlePhotoHint(config)

        findViewById<TextView>(R.id.title).setText(config.getHintText(this))
        // The throttled listener receives the activity, so repeated taps on send are filtered
        // there.
        findViewById<View>(R.id.send).setOnClickListener(ThrottledClickListener(this))
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finishFeedback(false, FinishType.BACK_ON_ICON)//用户主动关闭页面
        }
    }

    /**
     * Makes the status bar transparent. The navigation bar colour comes from the third requested
     * attribute, defaulting to 0. Any exception is printed and the default bars stay.
     */
    private fun setWindowTitleBar(themeResId: Int) {
        try {
            val themeTypedArray = obtainStyledAttributes(
                themeResId,
                intArrayOf(
                    R.attr.statusBarColor,
                    R.attr.navigationBarColor,
                    R.attr.windowLightStatusBar
                )
            )
            enableEdgeToEdge(
                if (isDarkTheme()) SystemBarStyle.dark(Color.TRANSPARENT) else SystemBarStyle.light(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT
                ), if (isDarkTheme()) SystemBarStyle.dark(
                    themeTypedArray.getColor(2, 0)
                ) else
                    SystemBarStyle.light(
                        Color.TRANSPARENT, themeTypedArray.getColor(2, 0)
                    )
            )
            themeTypedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getController(): FeedbackPageConfig {
        return pageController
    }

    fun isDarkTheme(): Boolean {
        return darkTheme
    }

    // 是否是宽的排版
    fun isWideLayout(): Boolean {
        // Example: photos enabled and reason not required gives true; if a reason is required the
        // result is false whatever the photo setting.
        return photoEnabled && !reasonRequired
    }


    /************************************************************************************ Begin onCreate ****************************************************************************************************************/

    private fun handlePhotoList() {
        // Three columns; vertical scrolling follows photoEnabled.
        val layoutManager = PhotoGridLayoutManager(this@FeedbackActivity)

        if (isWideLayout()) {
            val params = photoList.layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout's UNSET, so the wide layout drops the grid's start
            // constraint.
            params.startToStart = -1
            photoList.layoutParams = params
        }

        photoList.layoutManager = layoutManager
        photoList.addItemDecoration(PhotoItemDecoration(this@FeedbackActivity))
        photoList.adapter = photoAdapter
    }

    private fun handlePhotoHint(it: FeedbackPageConfig) {
        photoHint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Tapping the photo hint asks the controller to hide it. Visibility is still
                // decided in updateTipVisibility.
                it.hidePhotoHint()
            }
        })
    }

    private fun handleReasonInput(it: FeedbackPageConfig) {
        reasonInput.hint = it.getMinLengthHint(this@FeedbackActivity)
        // The watcher gets the activity so typing can re-run the hint and button checks.
        reasonInput.addTextChangedListener(ReasonTextWatcher(this@FeedbackActivity))
    }

    private fun handleReasonList() {
        val manager = FlexboxLayoutManager(this@FeedbackActivity)
        // 0 is flexbox ROW. Just below, justifyContent 1 (FLEX_END) is used in the wide layout and
        // 0 (FLEX_START) otherwise, and a relayout is requested only when the value changes.
        manager.flexDirection = 0
        val wideValue = if (isWideLayout()) 1 else 0
        if (manager.justifyContent != wideValue) {
            manager.justifyContent = wideValue
            manager.requestLayout()
        }
        reasonList.layoutManager = manager
        reasonList?.adapter = reasonAdapter
        // Posted so the hint check runs after the list has measured its tags.
        reasonList?.post {
            updateTipVisibility()
        }
    }


    /************************************************************************************ End onCreate ****************************************************************************************************************/


    /**
     * 获取从上个页面传入的照片
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPhotoUris(savedInstanceState: Bundle?) {
        // Skipped on recreation. A wrong extra type is caught and printed, and the list stays
        // empty.
        if (savedInstanceState == null) {
            try {
                val picUriList = intent.getSerializableExtra("picUriList")
                if (picUriList != null) {
                    selectedPhotoUris.addAll(picUriList as ArrayList<Uri>)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun updateTipVisibility() {
        // The controller weighs the selected tags, photos and typed text. A missing reason shows
        // only the reason hint, a missing photo shows only the photo hint, and NORMAL hides both.
        when (pageController.getButtonState(this@FeedbackActivity, reasonAdapter.items, selectedPhotoUris, reasonInput)) {

            FeedbackPageConfig.ButtonState.REASON_REQUIRED -> {
                //根据起点，发现必须要选问题才能提交，那么这种情况下，图片提示不应该显示
                reasonHint.visibility = View.VISIBLE
                photoHint.visibility = View.GONE
            }
            FeedbackPageConfig.ButtonState.PHOTO_REQUIRED -> {
                reasonHint.visibility = View.GONE
                photoHint.visibility = View.VISIBLE
            }
            FeedbackPageConfig.ButtonState.NORMAL -> {
                reasonHint.visibility = View.GONE
                photoHint.visibility = View.GONE
            }
        }

    }


    /**
     * index is the grid position to replace, or -1 to add. When CAMERA is declared in the manifest
     * but not granted, it only requests permission; the retry in onRequestPermissionsResult passes
     * -1, so it adds instead of replacing.
     */
    fun takePhoto(index: Int) {
        // 仅在清单中声明了相机权限时才需要动态申请
        val cameraDeclared = try {
            val packageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            val permissions = packageInfo.requestedPermissions
            // If the manifest does not list CAMERA, no runtime request is needed and the capture
            // intent is fired directly.
            permissions != null && permissions.contains(Manifest.permission.CAMERA)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        //6.0 动态权限申请
        if (cameraDeclared && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 没有权限，申请权限
            try {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSIONS_REQUEST_CAMERA
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // 启动摄像头
            val authority = applicationInfo.packageName + ".fb.fileprovider"
            var imageUri: Uri? = null
            try {
                val takePhotoIntent = Intent("android.media.action.IMAGE_CAPTURE")
                // The file is named with a timestamp in the feedback image cache directory, and
                // the provider authority is the package name plus ".fb.fileprovider".
                val file = File(FeedbackFiles.getImageCacheDir(this), System.currentTimeMillis().toString() + ".jpg")
                imageUri = FileProvider.getUriForFile(
                    FbFileProvider.providerContext(this@FeedbackActivity),
                    authority, file
                )
                takePhotoIntent.apply {
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Setting ClipData lets the read and write grant flags cover the output URI
                    // for the camera app.
                    clipData = ClipData.newRawUri("", imageUri)
                    putExtra(
                        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            FbFileProvider.providerContext(this@FeedbackActivity),
                            authority, file
                        )
                    )
                }
                try {
                    // selectPhotoIndex also sets selectedIndex. A valid index uses the replace
                    // code 1003; otherwise the add code 1001 is used.
                    startActivityForResult(
                        takePhotoIntent,
                        if (selectPhotoIndex(index)) ACTION_TAKE_PHOTO2 else ACTION_TAKE_PHOTO
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Stored even if launching failed, in which case it may be null or point to an unused
            // file; onActivityResult reads it for both capture codes.
            takePhotoUri = imageUri
        }

    }

    /**
     *  是否有效的替换
     */
    fun selectPhotoIndex(index: Int): Boolean {
        // Example: with 3 photos, index 1 gives true and selectedIndex 1, while index 3 or -1
        // gives false and selectedIndex -1.
        val isValidIndex = index >= 0 && index < selectedPhotoUris.size
        selectedIndex = if (isValidIndex) index else -1
        return isValidIndex
    }

    @Suppress("DEPRECATION")
    override fun attachBaseContext(newBase: Context) {
        var finalContext = newBase

        if (launchConfig != null) {
            applyLocale(newBase).let {
                finalContext = it
            }
        }

        super.attachBaseContext(finalContext)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Empty results, such as a cancelled request, do nothing.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已授予，启动摄像头
                    takePhoto(-1)
                } else {
                    // 权限被拒绝且不再提示时，跳转到应用设置页
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permissions[0]
                        )
                    ) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The source URI is the pending camera file for capture codes, or the returned data URI for
     * gallery codes. Unknown codes or a null URI end the method. Any result other than RESULT_OK
     * resets selectedIndex.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Held in a Ref so PhotoResultCallback gets the same holder as the chosen URI.
            val sourceRef = Ref.ObjectRef<Uri?>()
            sourceRef.element = when (requestCode) {
                ACTION_TAKE_PHOTO,
                ACTION_TAKE_PHOTO2,
                -> takePhotoUri

                ACTION_SELECT_PHOTO,
                ACTION_SELECT_PHOTO2,
                -> data?.data

                else -> null
            }
            val source = sourceRef.element ?: return

            // Example: URIs [a,b,c], selectedIndex 1 and ACTION_SELECT_PHOTO2 give delete true,
            // and the copy [a,c] is passed to the save task. Adding passes the live list itself.
            val delete =
                (requestCode == ACTION_TAKE_PHOTO2 || requestCode == ACTION_SELECT_PHOTO2) && selectedIndex >= 0 && selectedIndex < selectedPhotoUris.size

            val currentList: ArrayList<Uri> =
                if (delete) ArrayList(selectedPhotoUris) else selectedPhotoUris

            if (delete) {
                currentList.removeAt(selectedIndex)
            }
            TaskRunner.run(PhotoSaveTask(this, currentList, source, PhotoResultCallback(delete, this, sourceRef)))
        } else {
            selectPhotoIndex(-1)
        }
    }

    /**
     * Back skips super and closes through finishFeedback with BACK_ON_KEY_DOWN.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishFeedback(false, FinishType.BACK_ON_KEY_DOWN)
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The pending camera URI is saved too, so a capture result that arrives after recreation can
     * still be resolved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(STATE_REASON_LIST, reasonAdapter.items)
        outState.putSerializable(STATE_URI_LIST, selectedPhotoUris)
        if (takePhotoUri != null) {
            outState.putParcelable(STATE_TAKE_PHOTO_URI, takePhotoUri)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

        super.onRestoreInstanceState(savedInstanceState)

        val reasonInputList = savedInstanceState.getSerializable(STATE_REASON_LIST)
        if (reasonInputList != null) {
            try {
                reasonAdapter.items = ArrayList(reasonInputList as ArrayList<ReasonItem>)
                reasonAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val uriList = savedInstanceState.getSerializable(STATE_URI_LIST)
        if (uriList != null) {
            try {
                // Replaces the adapter's own list contents in place rather than assigning a new
                // list.
                photoAdapter.uris.apply {
                    uriList as ArrayList<Uri>
                    clear()
                    addAll(uriList)
                }
                photoAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val savedUri = savedInstanceState.getParcelable<Uri?>(STATE_TAKE_PHOTO_URI)
        if (savedUri != null) {
            takePhotoUri = savedUri
        }

        updateTipVisibility()
    }

    override fun onStop() {
        super.onStop()
        if (sendOnStop) {
            sendOnStop = false
            finishFeedback(true, FinishType.SEND)
        }
    }

    /**
     * Sets result 602 only when sending. It then clears launchConfig and lets the controller close
     * the page with the given type.
     */
    fun finishFeedback(isSendResult: Boolean, type: FinishType) {
        if (isSendResult) {
            // 标记是否需要发送 send result
            setResult(602)
        }
        launchConfig = null
        getController().closeFeedback(this, type)
    }

    companion object {

        @JvmField
        var launchConfig: FeedbackListener? = null

        @JvmField
        var DEFAULT_THEME: Int = 2131952786

        /**
         *  区分底部拍照和大图上替换拍照
         */
        private const val ACTION_TAKE_PHOTO = 1001 // 拍照
        /**
         * The 2 variants mean the result replaces the photo at selectedIndex instead of being
         * appended.
         */
        private const val ACTION_TAKE_PHOTO2 = 1003
        private const val ACTION_SELECT_PHOTO = 1002 // 选图
        private const val ACTION_SELECT_PHOTO2 = 1004

        private const val PERMISSIONS_REQUEST_CAMERA = 40

        private const val STATE_URI_LIST = "uriList"
        private const val STATE_REASON_LIST = "reasonStateList"
        private const val STATE_TAKE_PHOTO_URI = "takePhotoUri"


        @JvmStatic
        fun showPhotoSourceDialog(activity: FeedbackActivity, showReSelect: Boolean, index: Int) {
            val reasonInput: View? = activity.reasonInput
            try {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(
                        reasonInput?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val dialog = ImageDeleteDialog(
                activity,
                PhotoSourceListener(activity, index)
            )

            val view: View = LayoutInflater.from(dialog.context)
                .inflate(R.layout.feedback_photo_picker_dialog, null)

            view.findViewById<TextView>(R.id.camera)?.setOnClickListener {
                CameraClickListener(dialog, 1).onClick(it)
            }
            view.findViewById<TextView?>(R.id.gallery)?.setOnClickListener {
                GalleryClickListener(dialog, 2).onClick(it)
            }
            view.findViewById<TextView?>(R.id.cancel)?.setOnClickListener {
                OptionClickListener(dialog, 2).onClick(it)
            }
            val delete = view.findViewById<TextView>(R.id.delete)
            delete.visibility = if (showReSelect) View.VISIBLE else View.GONE
            if (showReSelect) {
                delete.setOnClickListener {
                    DeleteClickListener(dialog, 0).onClick(it)
                }
            } else {
                view.findViewById<View>(R.id.delete_divider)?.visibility = View.GONE
            }
            dialog.setView(view)
            dialog.show()

        }
    }


}
