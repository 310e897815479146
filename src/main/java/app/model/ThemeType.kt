/*
 * Lists three theme choices: DEFAULT first, then LIGHT and DARK.
 */
package app.model

enum class ThemeType {
    DEFAULT,
    LIGHT,
    DARK
}
