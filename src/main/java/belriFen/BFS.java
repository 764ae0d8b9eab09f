/*
 * Best-first search: states wait in a queue ordered by cost, and the cheapest is expanded next.
 * The search returns backTrace of the goal as soon as the goal is polled, or null once the queue
 * empties. openSet mirrors the queue for quick membership tests, and close holds expanded states
 * so none is queued again.
 */
package belriFen;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.PriorityQueue;

public class BFS<T> extends CommonSearcher<T> {
    private PriorityQueue<State<T>> openQueue;
    private HashSet<State<T>> close;
    /**
     * Holds the same states as openQueue, because PriorityQueue.contains would scan every element.
     */
    private HashSet<State<T>> openSet;

    public BFS() {
        init();
    }

    @Override
    public Solution search(iSearchable<T> s) {
        openQueue.add(s.getInitialState());
        openSet.add(s.getInitialState());

        while (!openQueue.isEmpty()) {
            State<T> n = openQueue.poll();
            openSet.remove(n);
            evaluatedNodes++;
            close.add(n);
            if (n.equals(s.getGoalState())) {
                return backTrace(n);
            }
            HashMap<Action, State<T>> map = s.getAllPossibleStates(n);
            for (Action a : map.keySet()) {
                State<T> neighbour = map.get(a);
                neighbour.setCameFrom(n);
                if (!close.contains(neighbour)) {
                    if (!openSet.contains(neighbour)) {
                        openQueue.add(neighbour);
                        openSet.add(neighbour);
                    } else {
                        // If the neighbour is already open, the queued copy is swapped for it only
                        // when the neighbour is cheaper, e.g. cost 5 against a queued 7; equal or
                        // higher costs leave the queue unchanged.
                        for (State<T> state : openQueue) {
                            if (state.equals(neighbour) && neighbour.getCost() < state.getCost()) {
                                openQueue.remove(state);
                                openSet.remove(state);
                                openQueue.add(neighbour);
                                openSet.add(neighbour);
                                break;
                            }
                        }
                    }
                }

            }
        }

        //if we came till here,there is no solution
        return null;
    }

    /**
     * Called from the constructor; call it again before reusing the searcher, since search never
     * empties these collections.
     */
    @Override
    public void init() {
        super.init();
        // Ascending cost.
        openQueue=new PriorityQueue<State<T>>(new Comparator<State<T>>() {
            @Override
            public int compare(State<T> o1, State<T> o2) {
                return Double.compare(o1.getCost(), o2.getCost());
            }
        });
        openSet=new HashSet<>();
        close=new HashSet<>();

    }
}
