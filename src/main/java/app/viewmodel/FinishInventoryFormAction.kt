/*
 * Finishes the view model's inventory form application, stamping it with the latest known
 * location.
 */
package app.viewmodel

class FinishInventoryFormAction(val viewModel: InventoryFormApplicationViewModel) {
    suspend fun run() {
        // currentLocation.value is null until the tracking LiveData has emitted, so the location
        // passed here may be null.
        viewModel.inventoryFormApplicationRepository.finishInventoryFormApplication(viewModel.formApplicationUid, viewModel.currentLocation.value)
    }
}
