package belriFen;

import java.util.LinkedList;

/**
 * The base of the searchers: counts the states polled and traces the path to a goal.
 */
public abstract class CommonSearcher<T> implements iSearcher<T> {
    protected int evaluatedNodes;

    @Override
    public int getNumberOfNodesEvaluated() {
        return evaluatedNodes;
    }

    @Override
    public void init() {
        evaluatedNodes = 0;
    }

    /**
     * Follows getCameFrom from the goal to the state with no parent; the path starts there.
     */
    protected Solution backTrace(State<T> goal) {
        // LinkedList gives a cheap addFirst while walking back from the goal.
        LinkedList<State<?>> path = new LinkedList<>();
        // The first state with a null cameFrom heads the path; a goal with no parent gives a
        // one-state path.
        for (State<T> s = goal; s != null; s = s.getCameFrom()) {
            path.addFirst(s);
        }
        return new Solution(path);
    }
}
