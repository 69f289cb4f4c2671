package app.viewmodel

import com.google.firebase.auth.FirebaseUser

/**
 * Creates the customer typed into the new-customer form, with its visit and daily tasks, at the
 * current location. The form's fields sit in the view model under other names: phone holds the
 * name, territoryName the address, selectedTerritory the owner's name, and customerName the uid of
 * the sales territory picked. The created customer goes to customer, then isDirty turns true.
 */
suspend fun NewCustomerViewModel.saveCustomerAction(user: FirebaseUser) {
    val created = customerRepository.createNewCustomer(
        name = phone.value.orEmpty(),
        ownerName = selectedTerritory.value.orEmpty(),
        address = territoryName.value.orEmpty(),
        salesTerritoryUid = customerName.value.orEmpty(),
        location = currentLocation.value,
        userUid = user.uid
    )
    customer.value = created
    isDirty.value = true
}
