package app.minecard

import app.ui.MineCardAdapter

// The cards of the "me" page; the type picks each card's layout and binding in MineCardAdapter.
// Profile (9), guide (5) and tools (4) get their type where the page lists them; the others are
// numbered in the order the page lists them.

class ItemTypeProfile : MineCardAdapter.CardItem()

class ItemTypeFooter : MineCardAdapter.CardItem() {
    init { cardType = 1 }
}

class ItemTypeSummary : MineCardAdapter.CardItem() {
    init { cardType = 2 }
}

class ItemTypeGuide : MineCardAdapter.CardItem()

class ItemTypeHeader : MineCardAdapter.CardItem() {
    init { cardType = 3 }
}

class ItemTypeAd : MineCardAdapter.CardItem() {
    init { cardType = 6 }
}

class ItemTypeTracker : MineCardAdapter.CardItem() {
    init { cardType = 7 }
}

class ItemTypeTools : MineCardAdapter.CardItem()

class ItemTypeBanner : MineCardAdapter.CardItem() {
    init { cardType = 8 }
}
