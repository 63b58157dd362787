/*
 * Adds playback state queries, control visibility, an end card and playing a file from a position
 * to AdView.
 */
package app.ads.mvp;

import java.io.File;

import presenter.VideoAdPresenter;

public interface VideoView extends AdView<VideoAdPresenter> {
    int getPosition();

    boolean isCompleted();

    boolean isPlaying();

    void setControlsVisible(boolean visible, boolean enabled);

    void showEndCard();
    void playFile(File file, boolean enabled, int position);
}
