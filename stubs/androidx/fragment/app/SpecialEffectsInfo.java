// Stand-in for the fragment library's DefaultSpecialEffectsController.SpecialEffectsInfo
// (private there): it completes the special effect of its operation.
package androidx.fragment.app;

public class SpecialEffectsInfo {
    private final Operation operation;

    public SpecialEffectsInfo(Operation operation) {
        this.operation = operation;
    }

    public final void completeSpecialEffect() {
        operation.completeSpecialEffect();
    }
}
