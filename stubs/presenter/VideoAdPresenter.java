package presenter;

import app.ads.mvp.VideoPresenter;

/**
 * Stand-in for the ad service's video presenter type, named by app/ads/mvp/VideoView (the service
 * itself is not rebuilt).
 */
public interface VideoAdPresenter extends VideoPresenter {
}
