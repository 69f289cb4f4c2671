/*
 * Saves the entered form values to the view model's existing form application, then flags it as
 * submitted.
 */
package app.viewmodel

class ProductFormSaveAction(val viewModel: ProductFormApplicationViewModel,
                            private val formValues: HashMap<Int, String>) {
    suspend fun run() {
        // formApplicationUid must be set, or the !! throws. If the edit throws, isSubmitted stays
        // false.
        viewModel.productFormApplicationRepository.editProductFormApplication(viewModel.formApplicationUid!!, formValues)
        viewModel.isSubmitted.value = true
    }
}
