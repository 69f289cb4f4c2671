/*
 * Callback contract that reports success, or failure with a message.
 */
package com.valleno.tradex.data.repository;

public interface OnAppApiCallback {
    void onSuccessful();
    void onFailed(String message);
}
