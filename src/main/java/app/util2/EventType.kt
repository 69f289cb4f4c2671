package app.util2

/**
 * What made a form answer change: typing only updates the cached answer, a picked option or a
 * field losing focus saves it.
 */
enum class EventType {
    ON_TEXT_CHANGED,
    ON_ITEM_SELECTED,
    ON_FOCUS_CHANGED
}
