package app.iteminfo;

import G4.p_2;

import P4.u_2;

import androidx.drawerlayout.widget.DrawerLayout;

import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.fragment.DrawerFragment;

public final class CloseDrawerAction extends A4.h_2 implements p_2 {

      public final DrawerFragment fragment;

      public CloseDrawerAction(DrawerFragment drawerFragment, y4.d continuation) {
            super(2, continuation);
            this.fragment = drawerFragment;
      }

      @Override
      public final y4.d b(Object scope, y4.d continuation) {
            // Each call makes a fresh instance that carries only the fragment. The scope is not
            // kept.
            CloseDrawerAction closeDrawerAction = new CloseDrawerAction(fragment, continuation);
            return closeDrawerAction;
      }

      @Override
      public final Object g(Object scope, Object continuation) {
            // This builds a new instance and runs its body at once with v4.h_2.a, returning that
            // same value.
            CloseDrawerAction closeDrawerAction = (CloseDrawerAction) b(
                (u_2) scope, (y4.d) continuation);

            v4.h_2 dataAction = v4.h_2.a;
            closeDrawerAction.k(dataAction);
            return dataAction;
      }

      // Closes the drawer of the hosting activity, if it is a DOFActivity.
      @Override
      public final Object k(Object dataAction) {

            Z1.a_2.w(dataAction);

            // g() may return null or an activity that is not a DOFActivity. Either way nothing is
            // closed.
            f.j_2 activity = this.fragment.g();
            DOFActivity dofActivity = activity instanceof DOFActivity ? (DOFActivity) activity
                : null;

            DrawerLayout dl;
            // The drawer is touched only when both the DOFActivity and its drawerLayout are
            // non-null.
            if (dofActivity != null && (dl = dofActivity.drawerLayout) != null) {
                  dl.c(false);
            }
            return v4.h_2.a;
      }

}
