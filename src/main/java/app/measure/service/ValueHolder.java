/*
 * Packs several unrelated helpers into one class, with the kind set by the chosen constructor
 * deciding what data and helper hold. get needs kind 2, trim kind 4, the view checks kind 7 and
 * clearCache kind 6; each casts data or helper directly, so on a holder of another kind it fails
 * with ClassCastException or NullPointerException. toString handles kind 5 and falls back to
 * Object's text for other kinds.
 */
package app.measure.service;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.internal.ads.v2_2;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder implements factory.ObjectFactory, trace.StackTraceTrimmer {

    // 决定 data 与 helper 的含义以及各方法的行为
    public int kind;
    public Object data;
    public Object helper;

    public ValueHolder(AppService service, EventParcel event) {
        kind = 0;
        helper = service;
        this.data = event;
    }

    // 每项占一格时，itemCount 个项目在 spanCount 列中占用的行数
    public static int countRows(int itemCount, int spanCount) {
        // Counts a row each time the column counter reaches spanCount and restarts it; for
        // example, 6 items in 3 columns complete rows at items 3 and 6, so the result is 2.
        int column = 0;
        int row = 0;
        for (int i = 0; i < itemCount; i++) {
            if (++column == spanCount) {
                row++;
                column = 0;
            } else if (column > spanCount) {
                row++;
                column = 1;
            }
        }
        return column + 1 > spanCount ? row + 1 : row;
    }

    @Override
    public Object get() {
        // Builds a new EventStore on each call from fixed Strategy and TimeSource values, the
        // default StoreConfig, the schema taken from the supplier in data and the provider in
        // helper. Nothing is cached, so each call queries the supplier again.
        return new store.EventStore(new common.Strategy(8), new timing.TimeSource(7), store.StoreConfig.DEFAULT, (store.StoreSchema) ((supply.ValueSupplier) data).get(), ((value.ValueProvider) helper));
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stack) {
        // A stack of at most 1024 frames comes back as the same array; a longer one goes to the
        // first trimmer in data, and the Strategy in helper cuts whatever is still above 1024.
        if (stack.length <= 1024) {
            return stack;
        } else {
            StackTraceElement[] result = stack;

            trace.StackTraceTrimmer[] handlers = ((trace.StackTraceTrimmer[]) data);
            for (int i = 0; i < 1; i++) {
                trace.StackTraceTrimmer handler = handlers[i];
                if (result.length <= 1024) {
                    break;
                }

                result = handler.trim(stack);
            }

            if (result.length > 1024) {
                // Truncate the stack frame if it's still too long.
                return ((common.Strategy) helper).trim(result);
            }
            // 如果经过 Drop 后长度降低到 1024 以下,那么直接直接返回
            return result;
        }

    }

    public View findMatchingView(int start, int end, int fullSpans, int partialSpans) {
        layout.BoundsCallback layoutManager = (layout.BoundsCallback) this.data;
        int minRow = layoutManager.getStart();
        int maxRow = layoutManager.getEnd();
        // The scan goes from start toward end, stepping down when end is below start, and never
        // visits end itself; start equal to end returns null.
        int inc = end > start ? 1 : -1;
        View view = null;
        for (int i = start; i != end; i += inc) {
            View current = layoutManager.getChildAt(i);
            int row = layoutManager.getChildStart(current);
            int col = layoutManager.getChildEnd(current);
            v2_2 check = (v2_2) this.helper;
            check.b = minRow;
            check.c = maxRow;
            check.d = row;
            check.e = col;
            // 首先检查是否全匹配,如果全匹配则直接退出
            if (fullSpans != 0) {
                // A child passing the fullSpans check returns at once; otherwise the last child
                // passing partialSpans is kept, so with both values zero the result is null.
                check.a = fullSpans;
                if (check.a()) {
                    return current;
                }
            }
            // 如果全匹配检查成功,则不会进入此逻辑
            if (partialSpans != 0) {
                check.a = partialSpans;
                if (check.a()) {
                    view = current;
                }
            }
        }
        return view;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5: {
                String prefix = "[ ";
                if (data != null) {
                    for (int i = 0; i < 9; i++) prefix += ((solver.WeightedVariable) data).weights[i] + " ";
                }
                return prefix + "] " + data;
            }
            default: {

            }
        }
        return super.toString();
    }

    /**
     * 清除当前 Holder 内计算的数组
     */
    public void clearCache() {
        ((SparseIntArray) this.data).clear();
    }

    public boolean isWithinBounds(View view) {
        layout.BoundsCallback layoutManager = (layout.BoundsCallback) this.data;
        int minRow = layoutManager.getStart();
        int maxRow = layoutManager.getEnd();
        int minCol = layoutManager.getChildStart(view);
        int maxCol = layoutManager.getChildEnd(view);
        v2_2 check = (v2_2) this.helper;
        check.b = minRow;
        check.c = maxRow;
        check.d = minCol;
        check.e = maxCol;
        // The check fields are filled the same way as in findMatchingView, with a fixed value in
        // place of fullSpans.
        check.a = 24579;
        return check.a();
    }

    public ValueHolder(String line) {
        kind = 1;
        data = line;
    }

    public ValueHolder(supply.ValueSupplier key, value.ValueProvider fallback) {
        kind = 2;
        data = key;
        helper = fallback;
    }

    public ValueHolder(trace.StackTraceTrimmer[] items) {
        kind = 4;
        data = items;
        // This Strategy(10) is the helper that trim falls back to.
        helper = new common.Strategy(10);
    }

    public ValueHolder(solver.PriorityRow builder) {
        kind = 5;
        helper = builder;
    }

    public ValueHolder(String[] tables, observe.TableCallback callback) {
        kind = 8;
        helper = callback;
        kind = 8;
        // A null tables array is rejected with an exception before data is set.
        Intrinsics.checkNotNullParameter(tables, "tables");
        data = tables;
    }

    public ValueHolder(layout.BoundsCallback layoutManager) {
        kind = 7;
        data = layoutManager;
        v2_2 check = new v2_2();
        check.a = 0;
        // check.a starts at 0, and both view methods overwrite it before each evaluation.
        helper = check;
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Only kinds 3 and 6 get fresh objects; any other kind leaves data and helper null.
        switch (kind) {
            case 3:
                data = new Rect();
                helper = new Rect();
                return;
            case 6:
                data = new SparseIntArray();
                helper = new SparseIntArray();
                return;
            default:
                return;
        }
    }
}
