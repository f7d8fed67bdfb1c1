// Stand-in for the fragment library's DefaultSpecialEffectsController.SpecialEffectsInfo
// (private there; g_2 is its merged name): a() completes the special effect of its operation.
package androidx.fragment.app;

public class g_2 {
    private final u1_2 operation;

    public g_2(u1_2 operation) {
        this.operation = operation;
    }

    public final void a() {
        operation.completeSpecialEffect();
    }
}
