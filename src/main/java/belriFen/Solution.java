package belriFen;

import java.util.List;

/**
 * The path found: the states from the initial state to the goal, in that order.
 */
public class Solution {
    private List<State<?>> path;

    public Solution(List<State<?>> path) {
        // The list is kept as given, not copied, so changes to it show through getPath.
        this.path = path;
    }

    public List<State<?>> getPath() {
        return path;
    }
}
