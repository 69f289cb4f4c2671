/*
 * Callback contract that reports completion, or failure with a message.
 */
package com.valleno.tradex.data.repository;

public interface OnPhoneVerificationCallbacks {

    void onVerificationCompleted();

    void onVerificationFailed(String message);
}
