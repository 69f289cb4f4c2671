/*
 * Runnable that carries one of two promotion operations to run later on a PromotionRepository.
 * Action 0 deletes a promotion check keyed by the String argument; any other action updates the
 * promotion passed as the argument.
 */
package com.valleno.tradex.data.repository;

import com.valleno.tradex.data.entity.Promotion;

public final class PromotionRunnable implements Runnable {
    /**
     * Selects the branch in run. Only 0 is tested, so every other value takes the update path, and
     * the argument must then be a Promotion or run throws ClassCastException.
     */
    public final int action;
    public final PromotionRepository repository;
    public final Object argument;

    public PromotionRunnable(PromotionRepository promotionRepository, Object obj, int i) {
        this.action = i;
        this.repository = promotionRepository;
        this.argument = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        if (i == 0) {
            PromotionRepository$deletePromotionCheck$2.deletePromotionCheckInTransaction(this.repository, (String) this.argument);
        } else {
            PromotionRepository$updateNewPromotion$2.updatePromotionInTransaction(this.repository, (Promotion) this.argument);
        }
    }
}
