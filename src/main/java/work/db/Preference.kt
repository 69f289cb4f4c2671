package work.db

/**
 * A preference entry.
 *
 * @property key   The name of the preference.
 * @property value The value of the preference.
 */
data class Preference(
    val key: String,

    val value: Long?
)
