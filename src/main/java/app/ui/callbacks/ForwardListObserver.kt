/*
 * Observer that hands each emitted promotion list, null included, straight to
 * PromotionListAdapter.submitList.
 */
package app.ui.callbacks

import adapter.PromotionListAdapter
import com.valleno.tradex.data.entity.view.PromotionView

class ForwardListObserver(val adapter: PromotionListAdapter) :
    Function1<List<PromotionView?>?, Unit> {
    override fun invoke(promotionViews: List<PromotionView?>?) {
        adapter.submitList(promotionViews)
    }


}
