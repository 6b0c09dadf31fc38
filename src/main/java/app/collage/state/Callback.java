/*
 * Single-method hook that ProgressTask calls after its count finishes and the layout is set to
 * SUCCESS.
 */
package app.collage.state;

abstract public interface Callback {

    public void onComplete();
}
