/*
 * Specializes Callback by fixing its second type argument to FragmentArgs, leaving only the first
 * open.
 */
package app.callbacks;

public interface ErrorCallback<T> extends Callback<T, FragmentArgs>{
}
