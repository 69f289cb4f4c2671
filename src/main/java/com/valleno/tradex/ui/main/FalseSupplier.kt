/*
 * Supplies a fallback that always answers false, so up navigation counts as unhandled.
 */
package com.valleno.tradex.ui.main

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
