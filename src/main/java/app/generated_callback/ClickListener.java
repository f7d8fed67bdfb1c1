package app.generated_callback;

/**
 * Implemented by a binding whose layout binds a debounced click; ClickHandler calls it back.
 */
public interface ClickListener {
    /**
     * ClickHandler.invoke calls this once for each click the debounce lets through.
     */
    void _internalCallbackInvoke();
}
