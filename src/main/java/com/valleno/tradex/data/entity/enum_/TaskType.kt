package com.valleno.tradex.data.entity.enum_

/**
 * Task kinds with numeric ids 1 to 6, from visits to asset checks.
 */
enum class TaskType(val id: Int) {
    VISIT(1),
    FORM_TEMPLATE(2),
    ACTIVATION_TASK(3),
    SCHEDULED_EXCEPTION(4),
    PROMOTION_TASK(5),
    ASSET_CHECK(6)
}
