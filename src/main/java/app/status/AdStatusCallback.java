package app.status;

/**
 * Told how an ad load ends. Only onAdLoaded and onAdFailed must be implemented; the other events
 * are ignored unless overridden.
 */
public interface AdStatusCallback {
    void onAdLoaded();

    /**
     * The failed ending of a load, with its message; implementers must handle both endings.
     */
    void onAdFailed(String message);

    default void onAdImpression() {}

    default void onAdOpened() {}

    default void onAdClosed() {}

    default void onAdClicked() {}

    default void onAdCompleted() {}
}
