package app.model2

/**
 * One row of an onboarding choice list: the same row the guide lists build (the data bindings take both as GuideItemItem);
 * the value it stands for is its `tag` (= itemDataTypeStr).
 */
typealias ListItem = GuideItemItem
