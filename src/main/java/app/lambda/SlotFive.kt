/*
 * Card item that only sets viewType 5 for the fasting card adapter.
 */
package app.lambda

import app.action.FastingCardAdapter

/** 카드 항목 (viewType 5) */
class SlotFive : FastingCardAdapter.FastingCardItem() {
    init {
        viewType = 5
    }
}
