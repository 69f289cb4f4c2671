/*
 * Storage operations for WorkDependency links, queried by work spec id.
 */
package work.db

import java.util.ArrayList

interface DependencyDao {
    fun insertDependency(dependency: WorkDependency)

    fun hasDependents(workSpecId: String): Boolean

    fun hasPrerequisites(workSpecId: String): Boolean

    fun getDependentIds(workSpecId: String): ArrayList<String>
}
