/*
 * Saves a product form application inside launchRepositoryOperation.
 */
package app.viewmodel

import com.google.firebase.auth.FirebaseUser

fun ProductFormApplicationViewModel.save(
    formApplicationArgs: FirebaseUser,
    listExtraFieldValue: HashMap<Int, String>
) {
    launchRepositoryOperation {
        val productFormUid = formApplicationArgs.uid

        // A null customerUid throws here and is caught by launchRepositoryOperation, which leaves
        // isSubmitted unchanged.
        productFormApplicationRepository.saveProductFormApplication(
            productFormUid,
            customerUid!!,
            formTemplateUid,
            productUid,
            listExtraFieldValue,
            inventoryFormUid
        )

        // Reached only when the save does not throw.
        this.isSubmitted.value = true
    }
}
