/*
 * Models a decoded reply: a code string plus a required list of promotion issues.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.PromotionIssue
import kotlinx.serialization.Serializable

@Serializable
data class PromotionIssueResponse(var data: List<PromotionIssue>, var code: String)
