package app.ui.callbacks

import com.valleno.tradex.ui.AssetCheckDialog

class AssetCheckStepObserver(
    private val dialog: AssetCheckDialog
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val step = dialog.assetBinding!!.stepView.currentStep
            val viewModel = dialog.assetCheckViewModel
            // Advances only on a true value and only when the current step's answer is complete.
            if (viewModel.isAnswerValid(step)) {
                dialog.goToNextStep()
            }
        }
    }
}
