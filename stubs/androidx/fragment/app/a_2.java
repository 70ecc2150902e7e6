/*
 * Stand-in for the fragment library's back-stack record under its shrunk name: a transaction of
 * the given manager. The animation fields (also as b, c, d and e) apply to the next change;
 * l() replaces the fragment in a container, a() adds one, k() removes one, c() adds the
 * transaction to the back stack, and f() and e() commit.
 */
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;
    public int mEnterAnim;
    public int mExitAnim;
    public int mPopEnterAnim;
    public int mPopExitAnim;
    public int b;
    public int c;
    public int d;
    public int e;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    private void animate() {
        transaction.setCustomAnimations(mEnterAnim | b, mExitAnim | c, mPopEnterAnim | d, mPopExitAnim | e);
    }

    public a_2 l(int containerViewId, Fragment fragment) {
        animate();
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public a_2 a(int containerViewId, Fragment fragment) {
        animate();
        transaction.add(containerViewId, fragment);
        return this;
    }

    public a_2 k(Fragment fragment) {
        animate();
        transaction.remove(fragment);
        return this;
    }

    public a_2 c() {
        transaction.addToBackStack(null);
        return this;
    }

    public int f() {
        return transaction.commit();
    }

    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
