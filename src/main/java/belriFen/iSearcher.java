/*
 * Searchers return a Solution for an iSearchable and count the nodes they evaluate.
 */
package belriFen;

public interface iSearcher<T> {
    Solution search(iSearchable<T> s);

    int getNumberOfNodesEvaluated();
    void init();
}
