/*
 * Extends AdView with dismissal and visibility control for an MraidPresenter.
 */
package app.ads.mvp;

public interface MraidView extends AdView<MraidPresenter> {
    void dismiss();

    void setVisibility(boolean visible);
}
