package admanager;

/**
 * Stand-in for the ad service's result callback of an app-open ad (the service itself is not
 * rebuilt).
 */
public interface AdCallback {
    void onSuccess();

    void onFailed(String message);

    void onShowFailed(String message);

    void onDismissed();
}
