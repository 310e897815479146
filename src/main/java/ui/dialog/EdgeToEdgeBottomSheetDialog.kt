/*
 * Bottom sheet dialog base that lets content draw under the system bars. When edge-to-edge is
 * enabled, attaching to the window turns off fitsSystemWindows on the sheet container, the
 * coordinator and the decor. Showing the dialog expands the sheet to full height, then styles the
 * status and navigation bars and installs an insets listener on the sheet content. Dismissing the
 * dialog clears the insets listener from the stored contentView and forgets that view.
 */
package ui.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import feedback.SystemBarStyle
import feedback.SystemBarsApplier
import insets.SheetInsetsListener

/**
 * 支持 Edge-to-Edge 的 BottomSheetDialog 基类
 * 提供统一的系统栏样式和 WindowInsets 处理
 */
open class EdgeToEdgeBottomSheetDialog(
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {
    
    /**
     * Set by applySystemBarStyle to the R.id.container view if one exists, otherwise to the
     * sheet's first child, and reset to null by dismiss.
     */
    @JvmField
    var contentView: View? = null
    
    /**
     * Any exception while detaching the listener or dismissing is printed and not rethrown.
     */
    override fun dismiss() {
        try {
            contentView?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                contentView = null
            }
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 应用系统栏样式
     * 根据当前主题应用相应的状态栏和导航栏样式
     */
    fun applySystemBarStyle() {
        // With no window there is nothing to style, so the call does nothing.
        val window = window ?: return
        try {
            // 检查对话框是否正在显示
            if (!isShowing) return
            
            // The theme is read from FeedbackActivity.DEFAULT_THEME, not from the theme this
            // dialog was constructed with.
            val themeResId = FeedbackActivity.DEFAULT_THEME
            
            // The dark and light bottom sheet styles decide the mode directly. Any other theme
            // falls back to the night mode in the decor view's configuration.
            val isDarkMode = when {
                themeResId == R.style.FitnessAppTheme_BottomSheet_Dark -> true
                themeResId == R.style.FitnessAppTheme_BottomSheet_Light -> false
                else -> {
                    // 尝试从 window 获取配置
                    val config = window.decorView.resources.configuration
                    // Masking uiMode keeps only the night bits, such as UI_MODE_NIGHT_YES or
                    // UI_MODE_NIGHT_NO, and drops the UI type bits.
                    val currentNightMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    currentNightMode == Configuration.UI_MODE_NIGHT_YES
                }
            }
            
            // 根据主题选择导航栏颜色
            val navBarColor = if (isDarkMode) {
                // 暗色主题从主题属性读取导航栏颜色
                val typedArray = window.context.obtainStyledAttributes(intArrayOf(R.attr.colorSurface))
                // Falls back to DKGRAY when the theme has no colorSurface. The pooled TypedArray
                // is recycled once the color has been read.
                typedArray.getColor(0, Color.DKGRAY).also {
                    typedArray.recycle()
                }
            } else {
                // 亮色主题使用深灰色
                Color.DKGRAY
            }

            // 统一使用 SystemBarsApplier 设置边缘到边缘
            with(SystemBarsApplier) { window.applySystemBarStyles(
                SystemBarStyle(
                    Color.TRANSPARENT,
                    DarkModeFlag(isDarkMode)
                ),
                SystemBarStyle(
                    // 使用适合当前主题的导航栏颜色
                    navBarColor,
                    DarkModeFlagAlt(isDarkMode)
                )
            ) }
            
            // 为 BottomSheet 内容设置 WindowInsets 处理
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The sheet's first child receives the SheetInsetsListener, and requestApplyInsets
            // asks for a fresh dispatch so that the listener sees the current insets.
            bottomSheet?.let { sheet ->
                sheet.getChildAt(0)?.let { content ->
                    // 查找内容容器
                     contentView =
                        findViewById(R.id.container) ?: content
                    
                    // 设置 WindowInsets 监听器
                    ViewCompat.setOnApplyWindowInsetsListener(content, SheetInsetsListener(this))
                    
                    // 请求重新分发 WindowInsets
                    ViewCompat.requestApplyInsets(content)
                }
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * With edge-to-edge on, the container, coordinator and decor stop fitting system windows so
     * the sheet can draw behind the bars, and the insets listener handles insets instead. With it
     * off, all three fit system windows.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.let { window ->
            // 配置对话框窗口的基本属性
            val container = window.findViewById<View>(R.id.sheet_container)
            val edgeToEdge = edgeToEdgeEnabled
            
            container?.fitsSystemWindows = !edgeToEdge
            
            // 确保协调器布局也正确处理
            val coordinator = window.findViewById<View>(R.id.coordinator)
            coordinator?.fitsSystemWindows = !edgeToEdge
            
             WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
        }
    }
    
    /**
     * super.show runs first so that isShowing is true when applySystemBarStyle checks it.
     */
    override fun show() {
        super.show()
        // 配置对话框为全高
        try {
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Opening expanded with skipCollapsed set means a drag down hides the sheet
                // instead of stopping at the peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.skipCollapsed = true
            }
            
            if (edgeToEdgeEnabled) {
                applySystemBarStyle()
            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
