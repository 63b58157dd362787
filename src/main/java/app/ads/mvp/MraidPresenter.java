/*
 * Adds a sound switch to an AdPresenter bound to an MraidView.
 */
package app.ads.mvp;

public interface MraidPresenter extends AdPresenter<MraidView> {
    void setSoundEnabled(boolean enabled);
}
