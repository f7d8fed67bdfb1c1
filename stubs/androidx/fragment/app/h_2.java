// Stand-in for the fragment library's DefaultSpecialEffectsController.TransitionInfo (private
// there; h_2 is its merged name), the special-effects info of a transition.
package androidx.fragment.app;

public final class h_2 extends g_2 {
    public h_2(u1_2 operation) {
        super(operation);
    }
}
