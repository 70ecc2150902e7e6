/*
 * Continuation state for ReceiveActivity.receiveImage: on resume it stores the delivered result,
 * sets the top bit of label and re-enters receiveImage with this same object.
 */
package app.activity.task;

import kotlin.coroutines.Continuation;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.ReceiveActivity;

import suspend.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {

    public final ReceiveActivity receiveActivity; // READONLY

    /**
     * Holds the value delivered on the latest resume, written just before receiveImage is called
     * again.
     */
    public Object result;

    public int label;

    public ReceiveContinuation(final ReceiveActivity receiveActivity, final Continuation completion) {
        super(completion);
        this.receiveActivity = receiveActivity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set and the low bits are kept; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ReceiveActivity.receiveImage(this.receiveActivity, this);
    }

}
