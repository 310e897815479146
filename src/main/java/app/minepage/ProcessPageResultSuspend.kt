package app.minepage

suspend fun ProcessPageResultSuspend( viewModel: StepRecordVm) {
    // Stop loading states
    viewModel.loadingLiveData.value = false
    viewModel.isLoading = false
    viewModel.loadingMoreLiveData.value = false

    // Merge list when loadMore or assign directly when refresh
    val currentList = if (viewModel.page == 1) {
        // First page or refresh
        viewModel.records
    } else {
        // loadMore, merge with current display list
        StepRecordVm.mergeRecords(
            viewModel.recordsLiveData.value.orEmpty(),
            viewModel.records
        )
    }
    viewModel.recordsLiveData.value = currentList

    // Clear incoming records
    viewModel.records = emptyList()
}
