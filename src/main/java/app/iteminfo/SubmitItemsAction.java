package app.iteminfo;

import G4.p_2;

import fr.brirorio.dof.fragment.DrawerFragment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.measure.service.L0_2;

public final class SubmitItemsAction extends A4.h_2 implements p_2 {

      public final DrawerFragment fragment;
      public Object items;

      public SubmitItemsAction(DrawerFragment drawerFragment, y4.d continuation) {
            super(2, continuation);
            this.fragment = drawerFragment;
      }

      @Override
      public final y4.d b(Object list, y4.d dVar) {
            SubmitItemsAction knob = new SubmitItemsAction(fragment, dVar);
            // The list is stored on the new instance and read back in k.
            knob.items = list;
            return knob;
      }

      @Override
      public final Object g(Object list, Object dVar) {
            SubmitItemsAction knob = (SubmitItemsAction) b((List) list, (y4.d) dVar);

            v4.h_2 dataAction = v4.h_2.a;
            knob.k(dataAction);
            return dataAction;
      }

      // Hands the new list to the adapter's differ; two non-null lists are diffed in the background.
      @Override
      public final Object k(Object result) {
            Z1.a_2.w(result);
            List list = (List) this.items;
            ItemInfoAdapter adapter = this.fragment.itemInfoAdapter;

            if (adapter == null) {
                  H4.h_2.h("itemInfoAdapter");
                  throw null;
            } else {
                  v0.c_2 differ = adapter.differ;
                  // The counter rises on every call, even for the same list. The background diff
                  // receives this number, so a later submission can be told apart from it.
                  int generation = differ.g + 1;

                  differ.g = generation;

                  List previous = differ.e;

                  // Submitting the same instance again changes only the counter. When both lists
                  // are non-null, the diff runs on the shared executor, and e and f are left as
                  // they are here.
                  if (list != previous) {
                        g3.d callback = differ.a;

                        // previous is non-null here. All of its items are reported removed as one
                        // range starting at 0.
                        if (list == null) {
                              int size = previous.size();
                              differ.e = null;
                              differ.f = Collections.EMPTY_LIST;
                              callback.g(0, size);
                              differ.a();

                        } else if (previous == null) {
                              // The whole list is reported inserted. f is an unmodifiable view
                              // over list, not a copy.
                              differ.e = list;
                              differ.f = Collections.unmodifiableList(list);
                              callback.a(0, list.size());
                              differ.a();

                        } else {

                              ((ExecutorService) differ.b.a)
                                  .execute(new L0_2(differ, previous, list, generation));
                        }
                  }
                  return v4.h_2.a;
            }
      }

}
