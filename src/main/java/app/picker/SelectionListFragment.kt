/*
 * Builds the picker's item list from `lazyFirstItems`, adding one type-6 holder per entry's first
 * value and then a single type-3 holder with no content.
 */
package app.picker

import model.ContentHolder

class SelectionListFragment : BaseItemPickerFragment() {
  override fun buildItems(): ArrayList<ContentHolder> = ArrayList<ContentHolder>().apply {
    BaseItemPickerFragment.lazyFirstItems.value.forEach {
      add(ContentHolder(it.first, 6))
    }
    add(ContentHolder(null, 3))
  }

  override val spanCount: Int
    get() = R.layout.item_fasting

  override val title: String
    get() = getString(R.string.common_basic_info)
}
