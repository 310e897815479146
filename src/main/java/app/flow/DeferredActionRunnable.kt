package app.flow

import android.graphics.Bitmap
import android.graphics.Canvas
/* only the unreachable case below uses them
import app.guide.CategoryIntroFragment
import app.databinding.IconLabelBinding2
*/
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity

class DeferredActionRunnable(
    private val type: Any,
    private val priority: Int
) : Runnable {

    override fun run() {
        when (priority) {
            0 -> {
                type as TimeLineActivity
                try {
                    type.refreshData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            /* unreachable merged case (nothing in the tree constructs this class; CategoryIntroFragment exists nowhere)
            else -> {
                type as CategoryIntroFragment
                try {
                    val binding = type.binding as IconLabelBinding2?
                    val view = binding?.contentSection?.root ?: return

                    if (view.width <= 0 || view.height <= 0) return

                    val bitmap = Bitmap.createBitmap(
                        view.width,
                        view.height,
                        Bitmap.Config.ARGB_8888
                    )

                    view.draw(Canvas(bitmap))

                    (type.binding as IconLabelBinding2?)?.iconView?.setImageBitmap(bitmap)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            */
        }
    }
}
