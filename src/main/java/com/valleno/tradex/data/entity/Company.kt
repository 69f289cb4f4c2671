package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class Company(val uid: String, val name: String, val isCompetition: Boolean) {

    /**
     * Text form is the name alone, without uid or isCompetition.
     */
    override fun toString() = name
}
