package app.model2

import valtaria.weightloss.fastingtracker.yazio.R

data class GuideGenePlanItem(
    val typeName: String,
    val icon: Int,
    val des: String,
    val typeSelectedBg: Int = R.drawable.gene_plan_type_selected_bg,
    val typeCompleteBg: Int = R.drawable.result_item_bg
) {
    // The form the guide's plan cards use: icon and both backgrounds first, then the texts
    constructor(icon: Int, typeSelectedBg: Int, typeCompleteBg: Int, typeName: String, des: String) :
        this(typeName, icon, des, typeSelectedBg, typeCompleteBg)
}
