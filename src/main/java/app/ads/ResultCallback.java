/*
 * Two-outcome callback; each method takes and returns an untyped value.
 */
package app.ads;

public interface ResultCallback {
    Object onError(Object value);

    Object onSuccess(Object value);
}
