/*
 * Copies the title of each received form template into the fragment's title view, replacing
 * earlier text.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.FormTemplate
import com.valleno.tradex.ui.PromotionComplianceFragment
import kotlin.jvm.internal.Lambda

class PromotionComplianceTemplateBinder(private val fragment: PromotionComplianceFragment) :
    Lambda<Unit>(1), Function1<FormTemplate, Unit> {

    override fun invoke(template: FormTemplate) {
        fragment.binding.title.text = template.title
    }
}
