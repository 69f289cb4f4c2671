/*
 * Runnable that deletes a saved-as-draft entry by draftId on one of two repositories. Action 0
 * treats repository as a PromotionRepository; any other value treats it as a TaskRepository.
 */
package com.valleno.tradex.data.repository;

public final class SavedDraftDeleteRunnable implements Runnable {
    public final int action;
    /**
     * Typed as Object because action decides the cast in run; a mismatched pair throws
     * ClassCastException there.
     */
    public final Object repository;
    public final String draftId;

    public SavedDraftDeleteRunnable(int i, Object obj, String str) {
        this.action = i;
        this.repository = obj;
        this.draftId = str;
    }

    @Override
    public final void run() {
        int i = this.action;
        if (i == 0) {
            PromotionRepository$deleteSavedAsDraft$2.deleteSavedAsDraftInTransaction((PromotionRepository) this.repository, this.draftId);
        } else {
            TaskRepository$deleteSavedAsDraft$2.deleteSavedAsDraftEntries((TaskRepository) this.repository, this.draftId);
        }
    }
}
