/*
 * Groups a packaging with an optional measure-unit list, compared by identity rather than by
 * value.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.MeasureUnit
import com.valleno.tradex.data.entity.Packaging

class PackagingWithMeasureUnitsView (
    val packaging: Packaging,
    val measureUnits: List<MeasureUnit>? = null
)
