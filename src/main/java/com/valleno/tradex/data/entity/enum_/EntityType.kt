package com.valleno.tradex.data.entity.enum_

/**
 * Entity kinds with numeric ids: customer 1, sales territory 2, scheduled exception 3.
 */
enum class EntityType(val id: Int) {
    CUSTOMER(1),
    SALES_TERRITORY(2),
    SCHEDULED_EXCEPTION(3)
}
