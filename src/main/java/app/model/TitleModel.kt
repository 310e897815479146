package app.model

/**
 * The variable of the label bindings (BaseLabelBinding); their layouts read nothing from it yet.
 */
class TitleModel
