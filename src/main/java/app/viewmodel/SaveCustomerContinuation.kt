/*
 * Suspends while the customer is edited, then publishes the repository result through isChanged.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.Customer

suspend fun CustomerViewModel2.saveCustomerContinuation(customer: Customer) {
    val result = customerRepository.editCustomer(customer)
    isChanged.value = result

}
