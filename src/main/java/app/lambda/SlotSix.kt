/*
 * Card item that only sets viewType 6 for the fasting card adapter.
 */
package app.lambda

import app.action.FastingCardAdapter

/** 카드 항목 (viewType 6) */
class SlotSix : FastingCardAdapter.FastingCardItem() {
    init {
        viewType = 6
    }
}
