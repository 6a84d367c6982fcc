/*
 * Coroutine body that dismisses a LabelDialogFragment when it runs. create copies the fragment
 * into a new instance bound to the given completion, and invoke builds that instance and runs
 * invokeSuspend immediately, returning Unit.
 */
package app.presets.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LabelDialogFragment fragment;

    public RefreshDialogTask(LabelDialogFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshDialogTask(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshDialogTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Dismissing runs a fragment transaction, which belongs on the main thread.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
