/*
 * Checks the three searchers against a four-edge graph in which the cheapest route from A to D
 * takes three steps and the shortest takes one. BFS and Dijkstra are expected to return the
 * three-step route at cost 1.9, and RealBFSToTarget the single edge. Paths are compared as strings
 * of each state's value and the action that reached it, so the tests also check that actions are
 * kept. Other tests run each searcher twice around init and ask for a goal that no edge reaches.
 */
package belriFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class SearcherTest {
    /** A to D costs 2.5 in one step and 1.9 through B and C; E is reached from nowhere. */
    private static iSearchable<String> graph(String goal) {
        return new iSearchable<String>() {
            public State<String> getInitialState() {
                return new State<>("A", 0);
            }

            public State<String> getGoalState() {
                return new State<>(goal, 0);
            }

            public HashMap<Action, State<String>> getAllPossibleStates(State<String> s) {
                HashMap<Action, State<String>> map = new HashMap<>();
                // Each edge string holds the source letter, the target letter, then the cost;
                // startsWith on the state's value selects the edges leaving it, so from A both
                // AD2.5 and AB0.9 match.
                for (String edge : new String[] {"AD2.5", "AB0.9", "BC0.9", "CD0.1"}) {
                    if (edge.startsWith(s.getState())) {
                        Action a = new Action(edge.substring(0, 2));
                        // From B at cost 0.9, edge BC0.9 yields C at 0.9 + 0.9 = 1.8.
                        State<String> next = new State<>(edge.substring(1, 2),
                                s.getCost() + Double.parseDouble(edge.substring(2)));
                        next.setAction(a);
                        map.put(a, next);
                    }
                }
                return map;
            }
        };
    }

    private static List<String> path(Solution solution) {
        List<String> path = new ArrayList<>();
        for (State<?> s : solution.getPath()) {
            // The initial state has no action, so it shows as its bare value, A, while later
            // states read like B/AB.
            path.add(s.getState() + (s.getAction() == null ? "" : "/" + s.getAction()));
        }
        return path;
    }

    private static void assertCheapest(iSearcher<String> searcher) {
        Solution solution = searcher.search(graph("D"));
        assertEquals(List.of("A", "B/AB", "C/BC", "D/CD"), path(solution));
        // 0.9 + 0.9 + 0.1 equals 1.9 only within floating-point error, hence the tolerance.
        assertEquals(1.9, solution.getPath().get(3).getCost(), 1e-9);
    }

    @Test
    public void bfsReturnsCheapestPath() {
        assertCheapest(new BFS<>());
    }

    @Test
    public void dijkstraReturnsCheapestPath() {
        assertCheapest(new Dijkstra<>());
    }

    @Test
    public void realBFSReturnsFewestActions() {
        assertEquals(List.of("A", "D/AD"), path(new RealBFSToTarget<String>().search(graph("D"))));
    }

    @Test
    public void initResetsCountAndSearchRunsAgain() {
        for (iSearcher<String> searcher : List.of(new BFS<String>(), new Dijkstra<String>(), new RealBFSToTarget<String>())) {
            List<String> first = path(searcher.search(graph("D")));
            assertTrue(searcher.getNumberOfNodesEvaluated() > 0);
            searcher.init();
            assertEquals(0, searcher.getNumberOfNodesEvaluated());
            // Searching again after init must give the same path, so nothing left from the first
            // run may change the second.
            assertEquals(first, path(searcher.search(graph("D"))));
        }
    }

    @Test
    public void unreachableGoalGivesNull() {
        for (iSearcher<String> searcher : List.of(new BFS<String>(), new Dijkstra<String>(), new RealBFSToTarget<String>())) {
            // E appears in no edge as a target, so no searcher can reach it.
            assertNull(searcher.search(graph("E")));
        }
    }
}
