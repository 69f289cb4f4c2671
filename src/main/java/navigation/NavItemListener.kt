package navigation

import android.view.MenuItem
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.ui.main.MainActivity
import mainscreen.AuthUrlOpener
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * A drawer item of the user's permissions (group user_permissions, item id = permission id) opens
 * the permission's address in the web view, with a fresh Firebase ID token in place of
 * PARAM_AUTH_TOKEN. Other items are not handled.
 */
class NavItemListener(private val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val permission = activity.mainViewModel.permissions.value?.firstOrNull { it.id == item.itemId }
        val data = permission?.data ?: return false
        val user = FirebaseAuth.getInstance().currentUser ?: return false
        val url = ObjectRef<String>()
        url.element = data
        user.getIdToken(false).addOnSuccessListener(OnSuccessListener(AuthUrlOpener(activity, url, permission)))
        return true
    }
}
