package tasks;

import com.ixvetec.collageeditor.base.StateLayout;

/**
 * A UI step run on the main thread; kind 21 shows a StateLayout's loading text for the key in
 * value.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final Object value;
    public final int kind;

    public UiTask(Object target, boolean flag, Object value, int kind) {
        this.target = target;
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        StateLayout.showLoadingText((StateLayout) target, (String) value);
    }
}
