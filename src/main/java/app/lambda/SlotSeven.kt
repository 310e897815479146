/*
 * Card item that only sets viewType 7 for the fasting card adapter.
 */
package app.lambda

import app.action.FastingCardAdapter

/** 카드 항목 (viewType 7) */
class SlotSeven : FastingCardAdapter.FastingCardItem() {
    init {
        viewType = 7
    }

}
