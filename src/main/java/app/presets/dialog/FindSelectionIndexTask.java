/*
 * Coroutine that finds where a picked string sits in the items array and stores that position in
 * the dialog's selectedIndex. It then launches ApplySelectedTextTask on the main dispatcher to
 * update the text field. UnitItemClickListener starts it on the default dispatcher, so the search
 * runs off the main thread and only the view update goes back to it. create and invoke copy the
 * captured values into a new instance and run it at once.
 */
package app.presets.dialog;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FindSelectionIndexTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UnitChoiceDialogFragment dialog;
    public final String[] items;
    public final String item;
    public final TextInputLayout layout;

    public FindSelectionIndexTask(UnitChoiceDialogFragment dialog, String[] items, String item, TextInputLayout layout, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
        this.items = items;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FindSelectionIndexTask(this.dialog, this.items, this.item, this.layout, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindSelectionIndexTask) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String[] strArr = this.items;
        int length = strArr.length;
        int pos = -1;
        // First matching entry, or -1 if none
        for (int i = 0; i < length; i++) {
            // Objects.equals is null-safe. With duplicates the first match wins, so items
            // {"a","b","b"} with item "b" give 1.
            if (Objects.equals(strArr[i], this.item)) {
                pos = i;
                break;
            }
        }
        this.dialog.selectedIndex = pos;
        // Launched in a fresh scope on Dispatchers.Main because the follow-up touches views. This
        // method returns without waiting for that task.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySelectedTextTask(this.layout, this.dialog, null));
        return Unit.INSTANCE;
    }
}
