// Stand-in for FirebaseUI's FirestorePagingAdapter (com.firebaseui:firebase-ui-firestore 7.x, which needs the
// Firestore SDK that no registry serves here), over androidx.paging 2's PagedListAdapter: while listening (from the
// owner's ON_START to its ON_STOP, or from startListening to stopListening without an owner) it shows the paged
// documents of its options, binds each with its parsed model, and hands the data source's load states and errors
// to onLoadingStateChanged and onError. The app's data source is app.paging.QueryPager (FirebaseUI's
// FirestoreDataSource).
package com.firebase.ui.firestore.paging;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.QueryPager;

import com.google.firebase.firestore.DocumentSnapshot;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder>
        extends PagedListAdapter<DocumentSnapshot, VH> implements LifecycleEventObserver {
    private static final String TAG = "FirestorePagingAdapter";

    private final FirestorePagingOptions<T> options;
    private final Observer<LoadingState> stateObserver = this::onLoadingStateChanged;
    private final Observer<Exception> errorObserver = e -> {
        if (e != null) {
            onError(e);
        }
    };
    private QueryPager dataSource;
    private final Observer<PagedList<DocumentSnapshot>> dataObserver = list -> {
        if (list == null) {
            return;
        }
        DataSource<?, DocumentSnapshot> source = list.getDataSource();
        if (source != dataSource) {
            unwatchSource();
            if (source instanceof QueryPager) {
                dataSource = (QueryPager) source;
                dataSource.getLoadState().observeForever(stateObserver);
                dataSource.getPagedResult().observeForever(errorObserver);
            }
        }
        submitList(list);
    };

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        super(options.getDiffCallback());
        this.options = options;
        if (options.getOwner() != null) {
            options.getOwner().getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            startListening();
        } else if (event == Lifecycle.Event.ON_STOP) {
            stopListening();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    public void startListening() {
        LiveData<PagedList<DocumentSnapshot>> data = options.getData();
        data.removeObserver(dataObserver);
        data.observeForever(dataObserver);
    }

    public void stopListening() {
        options.getData().removeObserver(dataObserver);
        unwatchSource();
    }

    private void unwatchSource() {
        if (dataSource != null) {
            dataSource.getLoadState().removeObserver(stateObserver);
            dataSource.getPagedResult().removeObserver(errorObserver);
            dataSource = null;
        }
    }

    @Override
    public DocumentSnapshot getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, options.getParser().parseSnapshot(getItem(position)));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    protected void onLoadingStateChanged(LoadingState state) {
    }

    protected void onError(Exception e) {
        Log.w(TAG, "Error in the paged Firestore query", e);
    }
}
