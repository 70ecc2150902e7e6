/*
 * Stand-in for a variable of ConstraintLayout's solver under its shrunk name.
 */
package app.solver.linear;

public final class SolverVariable {
}
