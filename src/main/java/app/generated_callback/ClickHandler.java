package app.generated_callback;

import clicks.DebounceClick;

import kotlin.Unit;

/**
 * The debounced click of a bound layout: each click is passed on to the binding that made it.
 */
public final class ClickHandler implements DebounceClick {
    final ClickListener mListener;

    public ClickHandler(ClickListener listener) {
        mListener = listener;
    }

    /**
     * Runs the binding's click on each debounced click; returning Unit only satisfies Function0.
     */
    @Override
    public Unit invoke() {
        mListener._internalCallbackInvoke();
        return Unit.INSTANCE;
    }
}
