package belriFen;

import java.util.HashMap;

/**
 * A search problem, implemented by the library's caller.
 */
public interface iSearchable<T> {
    State<T> getInitialState();

    /**
     * Equality ignores cost, so the cost given here does not affect matching.
     */
    State<T> getGoalState();

    /**
     * The states reachable from s in one step, each keyed by the action that reaches it.
     */
    HashMap<Action, State<T>> getAllPossibleStates(State<T> s);
}
