// Stand-in for FirebaseUI's LoadingState (com.firebaseui:firebase-ui-firestore 7.x, which needs the Firestore SDK that
// no registry serves here): the load states the data source (app.paging.QueryPager) reports.
package com.firebase.ui.firestore.paging;

public enum LoadingState {
    LOADING_INITIAL,
    LOADING_MORE,
    LOADED,
    FINISHED,
    ERROR
}
