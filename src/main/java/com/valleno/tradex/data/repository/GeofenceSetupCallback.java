/*
 * Implements c_2 by passing each status given to j on to
 * CustomerRepository$setupGeofenceCustomers$2.handleGeofenceStatus.
 */
package com.valleno.tradex.data.repository;

import c7.c_2;

public final class GeofenceSetupCallback implements c_2 {
    @Override
    public final void j(c7.g_2 status) {
        CustomerRepository$setupGeofenceCustomers$2.handleGeofenceStatus(status);
    }
}
