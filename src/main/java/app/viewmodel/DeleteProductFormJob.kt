/*
 * Deletes a product form application by uid in viewModelScope, and the call is cancelled if the
 * view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun InventoryFormApplicationViewModel.deleteProductFormApplication(
    productFormApplicationUid: String,
) {
    viewModelScope.launch {
        productFormApplicationRepository.deleteProductFormApplication(
            productFormApplicationUid
        )
    }
}
