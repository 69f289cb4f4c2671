package app.viewmodel

import d9.g_2

fun ProductFormApplicationViewModel.save(
    formApplicationArgs: g_2,
    listExtraFieldValue: HashMap<Int, String>
) {
    // A null customerUid throws here; the error goes to formName and isSubmitted stays unchanged.
    launchRepositoryOperation {
        val productFormUid = formApplicationArgs.q1()

        productFormApplicationRepository.saveProductFormApplication(
            productFormUid,
            customerUid!!,
            formTemplateUid,
            productUid,
            listExtraFieldValue,
            inventoryFormUid
        )

        this.isSubmitted.value = true
    }
}
