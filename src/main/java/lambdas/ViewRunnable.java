/*
 * Holds a view, a target and a kind; when run, it casts the target to the viewer's enter fragment
 * and starts that fragment's animation.
 */
package lambdas;

import android.view.View;

import app.viewer.ViewerEnterFragment;

/**
 * Runs when a view is about to be drawn: kind 8 starts the viewer's enter animation once its
 * thumbnail is laid out.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final Object target;
    public final int kind;

    public ViewRunnable(View view, Object target, int kind) {
        this.view = view;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ViewerEnterFragment) target).startAnimation();
    }
}
