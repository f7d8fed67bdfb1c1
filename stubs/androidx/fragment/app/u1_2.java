// Stand-in for the fragment library's SpecialEffectsController.Operation (package-private there;
// u1_2 is its merged name): an operation whose special effect completes once.
package androidx.fragment.app;

public class u1_2 {
    private final Runnable onComplete;

    public u1_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    final void completeSpecialEffect() {
        onComplete.run();
    }
}
