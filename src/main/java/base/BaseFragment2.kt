package base

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A form shown as a bottom sheet over the current screen.
 */
abstract class BaseFragment2 : BottomSheetDialogFragment() {
    /** Opens the sheet at full height, with nothing left hidden below the screen. */
    fun setupViews() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height =
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
    }
}
