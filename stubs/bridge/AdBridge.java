package bridge;

/**
 * Stand-in for the ad service's video/MRAID bridge type, named by the contracts in app/ads/mvp
 * (the service itself is not rebuilt).
 */
public interface AdBridge {
    interface Delegate {
    }
}
