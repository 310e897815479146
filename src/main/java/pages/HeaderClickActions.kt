package pages

import app.picker.SwitchFunction1

/** The fasting-clock guide page's main button under the name the page constructs it by: SwitchFunction1 kind 3
 *  (FastingFragment2.setFastingActive(false), on with the answer, tracked as the next step). */
typealias HeaderClickActions = SwitchFunction1
