/*
 * Card item that only sets viewType 2 for the fasting card adapter.
 */
package app.lambda

import app.action.FastingCardAdapter

/** 카드 항목 (viewType 2) */
class SlotTwo : FastingCardAdapter.FastingCardItem() {
    init {
        viewType = 2
    }
}
