// Stand-in for the fragment library's DefaultSpecialEffectsController.TransitionInfo (private
// there), the special-effects info of a transition.
package androidx.fragment.app;

public final class TransitionInfo extends SpecialEffectsInfo {
    public TransitionInfo(Operation operation) {
        super(operation);
    }
}
