/*
 * Runs as a coroutine body that takes a new preset list and hands it to the drawer fragment's
 * adapter. create makes a fresh instance for the same fragment and stores the list in items.
 * invoke calls create and runs the body at once with Unit, and the body rethrows a failed result
 * before submitting.
 */
package app.iteminfo;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import fr.brirorio.dof.fragment.DrawerFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubmitItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {

      public final DrawerFragment fragment;
      /**
       * Set only by create, so a body run on an instance that did not come from create submits
       * null.
       */
      public Object items;

      public SubmitItemsAction(DrawerFragment drawerFragment, Continuation continuation) {
            super(2, continuation);
            this.fragment = drawerFragment;
      }

      @Override
      public final Continuation create(Object list, Continuation dVar) {
            SubmitItemsAction knob = new SubmitItemsAction(fragment, dVar);
            knob.items = list;
            return knob;
      }

      @Override
      public final Object invoke(Object list, Object dVar) {
            SubmitItemsAction knob = (SubmitItemsAction) create((List) list, (Continuation) dVar);

            Unit dataAction = Unit.INSTANCE;
            knob.invokeSuspend(dataAction);
            return dataAction;
      }

      // Hands the new list to the adapter's differ; two non-null lists are diffed in the background.
      @Override
      public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // This throws if the fragment's adapter field is still null.
            this.fragment.adapter.submitList((List) this.items);
            return Unit.INSTANCE;
      }

}
