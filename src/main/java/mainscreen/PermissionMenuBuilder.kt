/*
 * Rebuilds the navigation menu's user-permissions group from a list of permissions. It removes the
 * whole group first, then adds one item for each permission whose data is non-null. Each item uses
 * the permission id as item id, its list index as order and its name as title.
 */
package mainscreen

import com.valleno.tradex.R
import com.valleno.tradex.data.entity.UserPermission
import com.valleno.tradex.ui.main.MainActivity
import kotlin.jvm.internal.Lambda

class PermissionMenuBuilder(private val activity: MainActivity) :
    Lambda<Unit>(1), Function1<List<UserPermission>, Unit> {
    override fun invoke(permissions: List<UserPermission>) {
        // Clearing the group first stops repeated calls from adding duplicate items.
        activity.binding.navigationView.menu.removeGroup(R.id.user_permissions)
        permissions.forEachIndexed { index: Int, permission: UserPermission ->
            if (permission.data != null) {
                // Order comes from the index in the full list, so skipped entries leave gaps. For
                // example, entries 0 and 2 get orders 0 and 2 when entry 1 has null data.
                val menuItem = activity.binding.navigationView.menu.add(
                    R.id.user_permissions,
                    permission.id,
                    index,
                    permission.name
                )
                // Only permission ids 200 and 201 get a menu icon.
                when (permission.id) {
                    200 -> menuItem.setIcon(R.drawable.ic_scorecard)
                    201 -> menuItem.setIcon(R.drawable.ic_flag)
                }
            }
        }
    }
}
