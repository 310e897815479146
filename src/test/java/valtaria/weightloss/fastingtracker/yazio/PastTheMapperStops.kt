package valtaria.weightloss.fastingtracker.yazio

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.text.StringDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Runs [block] as if the app mapper's hidden stops (README) matched, the way the guide tests hand a page its binding:
 * every layout bound meanwhile gets the binding that the mapper's table pairs with it (the class its case builds, found
 * over a copy of the layout carrying the tag that case expects, hidden and so read as the program reads it), made over
 * the layout as inflated; the includes that class declares are matched by the included layouts' own names (hidden
 * too), so each include reaches the mapper in turn. Everything is put back afterwards.
 */
@Suppress("UNCHECKED_CAST")
fun <T> pastTheMapperStops(block: () -> T): T {
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    val saved = field.get(null) as DataBinderMapper
    val app = DataBinderMapperImpl()
    val hiddenNames = HashMap<Array<String>, Array<String>>()
    val includedLayouts = Class.forName("androidx.databinding.ViewDataBinding\$IncludedLayouts")
    field.set(null, object : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
            val copy = LayoutInflater.from(view.context).inflate(layoutId, null, false)
            copy.tag = StringDecoder.decode("", "")
            val built = runCatching { app.getDataBinder(component, copy, layoutId) }
            val type = built.getOrNull()?.javaClass ?: built.exceptionOrNull()?.stackTrace
                ?.takeWhile { it.className != DataBinderMapperImpl::class.java.name }?.lastOrNull()
                ?.let { Class.forName(it.className) } ?: return null
            for (includesField in type.declaredFields.filter { it.type == includedLayouts }) {
                val includes = includesField.apply { isAccessible = true }.get(null)
                val layoutIds = includedLayouts.getDeclaredField("layoutIds").apply { isAccessible = true }.get(includes) as Array<IntArray>
                val layouts = includedLayouts.getDeclaredField("layouts").apply { isAccessible = true }.get(includes) as Array<Array<String>?>
                layouts.forEachIndexed { i, names ->
                    if (names != null) {
                        hiddenNames.getOrPut(names) { names.clone() }
                        names.indices.forEach { names[it] = view.resources.getResourceEntryName(layoutIds[i][it]) }
                    }
                }
            }
            try {
                return type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view) as ViewDataBinding
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int) =
            saved.getDataBinder(component, views, layoutId)

        override fun getLayoutId(tag: String?) = saved.getLayoutId(tag)

        override fun convertBrIdToString(localId: Int) = saved.convertBrIdToString(localId)
    })
    try {
        return block()
    } finally {
        field.set(null, saved)
        hiddenNames.forEach { (names, hidden) -> hidden.copyInto(names) }
    }
}
