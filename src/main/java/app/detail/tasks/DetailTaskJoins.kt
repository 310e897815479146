package app.detail.tasks

import androidx.lifecycle.MutableLiveData
import foodsearch.SportDetailViewModel

/**
 * The sport detail page's collapsible part: the footer tap (ActionClickListener kind 4) flips the flag that
 * shows the content group (its binding shows contentGroup while it is true; it starts true).
 */
val SportDetailViewModel.isExpanded: MutableLiveData<Boolean>
    get() = isLoading
