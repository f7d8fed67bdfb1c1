// Stand-in for androidx.fragment.app.strictmode.Violation of fragment 1.4 and later; the build
// pins fragment 1.3.6, which has no strictmode package. Drop this file if fragment is raised.
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
