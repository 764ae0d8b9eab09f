/*
 * Expands every state reachable from the initial one, cheapest first, and only afterwards checks
 * whether the goal was closed, returning backTrace of it or null. openQueue and openSet hold the
 * same frontier, the set for quick lookups, and close collects expanded states so none is queued
 * twice.
 */
package belriFen;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.PriorityQueue;

public class Dijkstra<T> extends CommonSearcher<T> {
    private PriorityQueue<State<T>> openQueue;
    private HashSet<State<T>> close;
    private HashSet<State<T>> openSet;

    public Dijkstra() {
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

            HashMap<Action, State<T>> map = s.getAllPossibleStates(n);
            for (Action a : map.keySet()) {
                State<T> neighbour = map.get(a);
                neighbour.setCameFrom(n);
                if (!close.contains(neighbour)) {
                    if (!openSet.contains(neighbour)) {
                        openQueue.add(neighbour);
                        openSet.add(neighbour);
                    } else {
                        // Replace an open duplicate only when the new path is cheaper: a queued
                        // cost of 9 against a neighbour cost of 6 gives a swap, while 9 against 9
                        // keeps the old entry.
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

        // all reachable states are closed; trace back from the goal if it was reached
        if (close.contains(s.getGoalState())) {
            // HashSet has no get, so this loop finds the stored goal instance, whose cameFrom
            // chain was set while searching, and hands it to backTrace.
            for (State<T> state : close) {
                if (state.equals(s.getGoalState())) {

                    return backTrace(state);
                }
            }
        }
        return null;
    }

    @Override
    public void init() {
        super.init();
        // The lowest-cost state is polled first.
        openQueue = new PriorityQueue<State<T>>(new Comparator<State<T>>() {
            @Override
            public int compare(State<T> o1, State<T> o2) {
                return Double.compare(o1.getCost(), o2.getCost());
            }
        });
        openSet = new HashSet<>();
        close = new HashSet<>();

    }
}
