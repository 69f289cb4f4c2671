/*
 * Moves the new-asset dialog to its next step on a true signal, if the current step's item
 * validates; null throws.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.NewAssetDialog

class NewAssetNextStepHandler(private val dialog: NewAssetDialog) : (Boolean?) -> Unit {
    override fun invoke(shouldAdvance: Boolean?) {
        if (shouldAdvance!!) {
            val position = dialog.binding!!.stepView.currentStep
            if (dialog.newAssetViewModel.isItemValid(position)) {
                dialog.goToNextStep()
            }
        }
    }
}
