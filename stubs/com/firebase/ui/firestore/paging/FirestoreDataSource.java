// Stand-in for FirebaseUI's FirestoreDataSource (com.firebaseui:firebase-ui-firestore 7.x, which needs the Firestore
// SDK that no registry serves here), over androidx.paging 2: pages through a Firestore query with limit and
// startAfter the last document of the page before, and reports its load state and last error as LiveData. A page
// shorter than asked for is the last one.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;

import java.util.List;

public class FirestoreDataSource extends PageKeyedDataSource<DocumentSnapshot, DocumentSnapshot> {
    private final Query query;
    private final Source source;
    private final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Exception> lastError = new MutableLiveData<>();

    public FirestoreDataSource(Query query, Source source) {
        this.query = query;
        this.source = source;
    }

    public LiveData<LoadingState> getLoadingState() {
        return loadingState;
    }

    public LiveData<Exception> getLastError() {
        return lastError;
    }

    @Override
    public void loadInitial(LoadInitialParams<DocumentSnapshot> params,
            LoadInitialCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        loadingState.postValue(LoadingState.LOADING_INITIAL);
        int size = params.requestedLoadSize;
        query.limit(size).get(source)
                .addOnSuccessListener(snapshot -> {
                    List<DocumentSnapshot> documents = snapshot.getDocuments();
                    callback.onResult(documents, null, nextKey(documents, size));
                    loaded(documents, size);
                })
                .addOnFailureListener(this::failed);
    }

    @Override
    public void loadBefore(LoadParams<DocumentSnapshot> params,
            LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        // Pages only go forward: the first page is the start of the query.
    }

    @Override
    public void loadAfter(LoadParams<DocumentSnapshot> params,
            LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        loadingState.postValue(LoadingState.LOADING_MORE);
        int size = params.requestedLoadSize;
        query.startAfter(params.key).limit(size).get(source)
                .addOnSuccessListener(snapshot -> {
                    List<DocumentSnapshot> documents = snapshot.getDocuments();
                    callback.onResult(documents, nextKey(documents, size));
                    loaded(documents, size);
                })
                .addOnFailureListener(this::failed);
    }

    // After a page the next one starts after its last document; an empty page ends the paging.
    private static DocumentSnapshot nextKey(List<DocumentSnapshot> documents, int size) {
        return documents.isEmpty() ? null : documents.get(documents.size() - 1);
    }

    // Task listeners run on the main thread, where LiveData takes values at once and in order. An observer that
    // comes later sees only the last value, so FINISHED comes from its own (empty) load, never with the first LOADED.
    private void loaded(List<DocumentSnapshot> documents, int size) {
        loadingState.setValue(LoadingState.LOADED);
        if (documents.isEmpty()) {
            loadingState.setValue(LoadingState.FINISHED);
        }
    }

    private void failed(Exception e) {
        loadingState.setValue(LoadingState.ERROR);
        lastError.setValue(e);
    }

    public static class Factory extends DataSource.Factory<DocumentSnapshot, DocumentSnapshot> {
        private final Query query;
        private final Source source;

        public Factory(Query query, Source source) {
            this.query = query;
            this.source = source;
        }

        @Override
        public DataSource<DocumentSnapshot, DocumentSnapshot> create() {
            return new FirestoreDataSource(query, source);
        }
    }
}
