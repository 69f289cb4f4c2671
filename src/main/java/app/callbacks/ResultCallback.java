/*
 * Fixes Callback's second type argument to ResultError, so implementers supply only the result
 * type.
 */
package app.callbacks;

public interface ResultCallback<T> extends Callback<T, ResultError>{
}
