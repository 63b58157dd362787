package state;

/**
 * Stand-in for the ad service's presenter state type, named by the contracts in app/ads/mvp (the
 * service itself is not rebuilt).
 */
public interface PresenterState {
}
