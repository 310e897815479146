/*
 * Each alias is only a second name resolved at compile time, so code that uses it gets exactly the
 * class on the right, with its fields and methods.
 */
package app.databinding

// Screens and adapters name some bindings after their layouts; these are the binding classes
// that hold those layouts' views.
typealias ItemFourTextBinding = TextQuadBinding
typealias ItemThreeTextBinding = TripleTextBinding
/**
 * ItemThreeTextBinding and ItemTextBinding are the same class, TripleTextBinding.
 */
typealias ItemTextBinding = TripleTextBinding
typealias ItemTextSmallBinding = HeaderTextBinding
typealias ItemLabelContentBinding = LabelGroupBinding
typealias ItemLabelFiveBinding = LabelRowBinding
typealias ItemLabelPendingBinding = AvatarBinding
typealias ItemLabelSixBinding = SixTextBinding
typealias ItemLabelSmallBinding = ThreeLabelBinding2
typealias ItemLabelValueBinding = StatValuesBinding
typealias ItemLabelValuesBinding = StatsBinding2
typealias ItemTalkBinding = SummaryBinding2
/**
 * ItemTalkBinding and ItemVerticalTextBinding likewise both name SummaryBinding2.
 */
typealias ItemVerticalTextBinding = SummaryBinding2
typealias NutritionCardBinding = CardItemBinding3
typealias ItemBaseViewBinding = BaseViewBinding
typealias ItemHealthreportBinding = FitnessLevelDetailBinding
typealias ItemListItemBinding = ListItemBinding
typealias ItemNutrientsBinding = NutrientsBinding
typealias ItemDetailRowsBinding = DetailRowsBinding
typealias ContentProScrollBinding = AbstractPremiumBinding
typealias IncludeSlimPlanViewBinding = FastingSummaryBinding
/**
 * This is the same class as ItemDetailRowsBinding.
 */
typealias SummaryLayoutBase = DetailRowsBinding
