/*
 * Forwards a float to a callback as a Long, with type deciding which entry point is live. With
 * type 0 only dispatchValue forwards, and with any other type only dispatchFloat does.
 */
package app.layout;

public final class ValueDispatcher {
    public final int type;
    public final ValueBinder binder;
    public final functions.Callback callback;

    public ValueDispatcher(ValueBinder valueBinder, binding.BindingView bindingView, widgets.InputView inputView, ValueChangeCallback valueChangeCallback, int i) {
        this.type = i;
        this.binder = valueBinder;
        this.callback = valueChangeCallback;
    }

    private final void setPendingFloat(float f) {
    }

    private final void setPendingValue(Float f) {
    }

    /**
     * Type 0 ignores this call; other types convert the float with FontRequestCallback.toLong and
     * pass the result on.
     */
    public final void dispatchFloat(float f) {
        switch (this.type) {
            case 0:
                return;
            default:
                Long l = util.FontRequestCallback.toLong(f);
                this.callback.invoke(l);
                return;
        }
    }

    public final void dispatchValue(Float f) {
        switch (this.type) {
            case 0:
                // A null value is sent as 0L rather than skipped; other types ignore this call.
                Long l = f != null ? util.FontRequestCallback.toLong(f.floatValue()) : 0L;
                this.callback.invoke(l);
                return;
            default:
                return;
        }
    }
}
