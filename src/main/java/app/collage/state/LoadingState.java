/*
 * Screen states a StateLayout can show; BaseFragment uses NO_NETWORK and SUCCESS to drive its
 * retry path.
 */
package app.collage.state;

public enum LoadingState {
    LOADING,
    LOADING_BACKGROUND,
    SUCCESS,
    NO_NETWORK,
    FAILURE,
    NOT_FOUND,
    LOADING_HEARTS
}
