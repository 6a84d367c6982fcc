// Stand-in for ConstraintLayout solver internals (renamed): PriorityGoalRow.
package solver;

public final class PriorityRow {
}
