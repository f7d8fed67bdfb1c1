// Stand-in for the fragment library's SpecialEffectsController.Operation (package-private
// there): an operation whose special effect completes once.
package androidx.fragment.app;

public class Operation {
    private final Runnable onComplete;

    public Operation(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    final void completeSpecialEffect() {
        onComplete.run();
    }
}
