package app.handlers

import app.databinding.PremiumBinding3

// The free-trial page's price lines as PremiumFunctionHandler 1 fills them for the picked plan: the price with
// its suffix on the price line, the plan's price wording on the period line under it
val PremiumBinding3.priceTitleText get() = priceText
val PremiumBinding3.priceDescText get() = periodText
