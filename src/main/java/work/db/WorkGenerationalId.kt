package work.db

/**
 * The ID for a `WorkSpec` generation
 *
 * @property workSpecId The work spec id
 * @property generation The generation id
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
