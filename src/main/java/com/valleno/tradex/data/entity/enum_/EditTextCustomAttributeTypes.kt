package com.valleno.tradex.data.entity.enum_

/**
 * String keys for custom edit text attributes: hint and allow_decimals.
 */
enum class EditTextCustomAttributeTypes(val key: String) {
    HINT("hint"),
    ALLOW_DECIMALS("allow_decimals");
}
