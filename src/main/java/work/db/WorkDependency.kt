/*
 * Links a prerequisite work spec id to a dependent id, which may be null.
 */
package work.db

class WorkDependency(
    val dependentId: String?,
    val prerequisiteId: String
)
