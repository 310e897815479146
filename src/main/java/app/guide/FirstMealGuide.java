/*
 * An empty final subclass of the guides package's GuideStep; it adds no members of its own.
 */
package app.guide;

import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideStep;

public final  class FirstMealGuide extends GuideStep {
}
