/*
 * Adds video control to AdPresenter: URL checks, progress and volume reports, replay, muting and
 * skipping.
 */
package app.ads.mvp;

public interface VideoPresenter extends AdPresenter<VideoView> {

    boolean canPlay(String url);

    void onVideoProgress(int position, float value);

    void onVideoVolume(int volume, float value);

    void replay();

    void setMuted(boolean muted);

    void skip();
}
