package app.presets.dialog;

/**
 * Coroutine step that calls O on the fragment, the same call HighlightClickableSpan makes on
 * click.
 */
public final class RefreshDialogTask extends A4.h_2 implements G4.p_2 {

    public final LabelDialogFragment fragment;

    public RefreshDialogTask(LabelDialogFragment fragment, y4.d completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final y4.d b(Object obj, y4.d completion) {
        return new RefreshDialogTask(this.fragment, completion);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((RefreshDialogTask) b(obj, (y4.d) continuation)).k(v4.h_2.a);
    }

    @Override
    public final Object k(Object obj) {
        this.fragment.O();
        return v4.h_2.a;
    }
}
