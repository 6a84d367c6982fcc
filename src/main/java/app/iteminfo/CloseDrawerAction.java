package app.iteminfo;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.fragment.DrawerFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CloseDrawerAction extends SuspendLambda implements Function2<Object, Object, Object> {

      public final DrawerFragment fragment;

      public CloseDrawerAction(DrawerFragment drawerFragment, Continuation continuation) {
            super(2, continuation);
            this.fragment = drawerFragment;
      }

      @Override
      public final Continuation create(Object scope, Continuation continuation) {
            // Each call makes a fresh instance that carries only the fragment. The scope is not
            // kept.
            CloseDrawerAction closeDrawerAction = new CloseDrawerAction(fragment, continuation);
            return closeDrawerAction;
      }

      @Override
      public final Object invoke(Object scope, Object continuation) {
            // This builds a new instance and runs its body at once with Unit.INSTANCE, returning that
            // same value.
            CloseDrawerAction closeDrawerAction = (CloseDrawerAction) create(
                (CoroutineScope) scope, (Continuation) continuation);

            Unit dataAction = Unit.INSTANCE;
            closeDrawerAction.invokeSuspend(dataAction);
            return dataAction;
      }

      // Closes the drawer of the hosting activity, if it is a DOFActivity.
      @Override
      public final Object invokeSuspend(Object dataAction) {

            ResultKt.throwOnFailure(dataAction);

            // getActivity() may return null or an activity that is not a DOFActivity. Either way nothing is
            // closed.
            FragmentActivity activity = this.fragment.getActivity();
            DOFActivity dofActivity = activity instanceof DOFActivity ? (DOFActivity) activity
                : null;

            DrawerLayout dl;
            // The drawer is touched only when both the DOFActivity and its drawerLayout are
            // non-null.
            if (dofActivity != null && (dl = dofActivity.getDrawerLayout()) != null) {
                  dl.closeDrawers();
            }
            return Unit.INSTANCE;
      }

}
