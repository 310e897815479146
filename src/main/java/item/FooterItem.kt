package item

/** The closing row of the food detail list. */
class FooterItem : ItemModel(5)
