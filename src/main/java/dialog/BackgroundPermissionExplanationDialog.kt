package dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valleno.tradex.R
import com.valleno.tradex.ui.main.MainActivity

/**
 * Shown by MainActivity when the system says a rationale for background location is due: it says
 * why the app needs location all the time, and accepting asks for the permission, whose result
 * comes back to MainActivity.
 */
class BackgroundPermissionExplanationDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.background_location_permission_denied)
            .setPositiveButton(R.string.accept) { _, _ ->
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    MainActivity.BACKGROUND_PERMISSION_REQUEST_CODE
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
