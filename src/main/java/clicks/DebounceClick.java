package clicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action that a layout binds through ClickBindingAdapterKt.setDebouncedClick.
 */
public interface DebounceClick extends Function0<Unit> {
}
