/*
 * Callback contract that reports completion or failure, each with a message.
 */
package com.valleno.tradex.data.repository;

public interface OnAuthenticateCallbacks {

    void onCompleted(String message);

    void onFailed(String message);

}
