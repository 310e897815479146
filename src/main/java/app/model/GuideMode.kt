package app.model

/** The guide pages' mode under the name WeightInputFragment uses: the GuideType value the page was opened with. */
typealias GuideMode = GuideType
