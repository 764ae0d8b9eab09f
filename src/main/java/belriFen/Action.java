package belriFen;

/**
 * A step from one state to another, named by its String.
 */
public class Action {
    private String action;

    /**
     * equals is not overridden, so Actions with the same name are still distinct map keys.
     */
    public Action(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return action;
    }
}
