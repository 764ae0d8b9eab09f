/*
 * Builds a five-road, one-way graph as a search problem and runs each of three searchers from Ash
 * to Elm, printing the path, its final cost and the count of evaluated nodes. Each successor
 * carries its parent's cost plus the road length, so the last state of a path holds the route's
 * total. It then asks BFS for a route that does not exist and checks for null.
 */
import belriFen.*;

import java.util.HashMap;
import java.util.List;

/**
 * Runs the three searchers on a small weighted graph of roads between towns.
 * Run after the build: java -cp target/classes examples/Example.java
 */
public class Example implements iSearchable<String> {
    /**
     * Roads run one way from the first town to the second, and the third entry is the length; Ash
     * reaches Elm directly for 7.5, or via Oak and Pine for 2 + 1.5 + 2.5 = 6.
     */
    private static final String[][] ROADS = {
            {"Ash", "Elm", "7.5"}, {"Ash", "Oak", "2"}, {"Oak", "Pine", "1.5"},
            {"Pine", "Elm", "2.5"}, {"Elm", "Yew", "1"}};
    private final String start;
    private final String goal;

    public Example(String start, String goal) {
        this.start = start;
        this.goal = goal;
    }

    @Override
    public State<String> getInitialState() {
        return new State<>(start, 0);
    }

    @Override
    public State<String> getGoalState() {
        // The goal's cost of 0 does not matter, since State equality compares only the town.
        return new State<>(goal, 0);
    }

    @Override
    public HashMap<Action, State<String>> getAllPossibleStates(State<String> s) {
        HashMap<Action, State<String>> next = new HashMap<>();
        for (String[] road : ROADS) {
            if (road[0].equals(s.getState())) {
                Action action = new Action(road[0] + "->" + road[1]);
                // Cost accumulates along the path: from Oak at cost 2, the road to Pine gives 3.5.
                State<String> to = new State<>(road[1], s.getCost() + Double.parseDouble(road[2]));
                to.setAction(action);
                next.put(action, to);
            }
        }
        return next;
    }

    public static void main(String[] args) {
        List<iSearcher<String>> searchers = List.of(new BFS<>(), new Dijkstra<>(), new RealBFSToTarget<>());
        for (iSearcher<String> searcher : searchers) {
            List<State<?>> path = searcher.search(new Example("Ash", "Elm")).getPath();
            StringBuilder towns = new StringBuilder();
            for (State<?> town : path) {
                towns.append(towns.length() == 0 ? "" : " -> ").append(town.getState());
            }
            // The last state's cost is the whole route's total because each step adds its road
            // length.
            System.out.println(searcher.getClass().getSimpleName() + ": " + towns + ", cost "
                    + path.get(path.size() - 1).getCost() + ", nodes evaluated "
                    + searcher.getNumberOfNodesEvaluated());
        }
        // Elm's only road leads to Yew, which has no roads, so Ash cannot be reached from Elm.
        if (new BFS<String>().search(new Example("Elm", "Ash")) == null) {
            System.out.println("BFS: no path from Elm to Ash");
        }
    }
}
