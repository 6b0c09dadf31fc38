/*
 * Base controller holding the screen it talks to; the fragment bases set view on start and clear
 * it on stop.
 */
package app.collage.state;

public abstract class Presenter {
    public RewardedInitCallback view;
}
