package appupdate;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function; kind 0 serves the update check, 1 the check on resume.
 */
public final class UpdateListener implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public UpdateListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
