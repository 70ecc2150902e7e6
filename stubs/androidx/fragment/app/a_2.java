/*
 * Stand-in for the fragment library's back-stack record under its shrunk name: a transaction of
 * the given manager; l() replaces the fragment in a container and f() commits.
 */
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public a_2 l(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int f() {
        return transaction.commit();
    }
}
