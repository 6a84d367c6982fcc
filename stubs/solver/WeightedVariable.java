// Stand-in for ConstraintLayout solver internals (renamed): SolverVariable with its goal strength vector.
package solver;

public final class WeightedVariable {
    public float[] weights;
}
