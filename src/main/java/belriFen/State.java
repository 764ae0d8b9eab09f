package belriFen;

/**
 * A value with its accumulated cost, the state it came from and the action that reached it.
 * States are equal when their values are, whatever their cost or parent.
 */
public class State<T> {
    private T state;
    private double cost;
    private State<T> cameFrom;
    private Action action;

    public State(T state, double cost) {
        this.state = state;
        this.cost = cost;
    }

    public T getState() {
        return state;
    }

    public double getCost() {
        return cost;
    }

    public State<T> getCameFrom() {
        return cameFrom;
    }

    public void setCameFrom(State<T> cameFrom) {
        this.cameFrom = cameFrom;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        // Only the value counts, so a goal built with cost 0 equals any reached state holding the
        // same value. A null value throws here.
        return o instanceof State && state.equals(((State<?>) o).state);
    }

    @Override
    public int hashCode() {
        // Hashes the value alone, matching equals, so states differing only in cost or parent
        // collide as map keys.
        return state.hashCode();
    }
}
