package belriFen;

import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Breadth-first search with a FIFO queue, which yields the path with the fewest actions.
 */
public class RealBFSToTarget<T> extends CommonSearcher<T>
{
    private Queue<State<T>> queue;
    //discovered will hold all the nodes that were found till now
    private Set<State<T>> discovered;

    //close will to in witch nade your were allready
    private Set<State<T>> close;

    public RealBFSToTarget()
    {
        init();
    }

    @Override
    public Solution search(iSearchable<T> s)
    {
        State<T> initState=s.getInitialState();
        // The start gets no parent, so the traced path ends there.
        initState.setCameFrom(null);
        queue.add(initState);
        while(!queue.isEmpty())
        {
            State<T> state=queue.poll();
            evaluatedNodes++;
            if(s.getGoalState().equals(state))
            {// you found the state you wanted in find the path to it
                return backTrace(state);
            }

            //did not find the target State
            if(!close.contains(state))
            {
                // The state is marked found before expansion so that neighbours pointing back to
                // it are not queued again.
                discovered.add(state);
                close.add(state);

                //get mep with all the possble Action for your currnet state
                Map<Action,State<T>> map=s.getAllPossibleStates(state);

                //go throw all the possible Actions and check if there are nabers that you didnt discaverd befor
                for(Action action:map.keySet())
                {//for each Action check if you did discaverd the raasuin state
                    // States are marked when enqueued, so each one is queued at most once and
                    // keeps its first parent and action.
                    if(!discovered.contains(map.get(action)))
                    {//if nor put that State in the discaverd set
                        State<T> neighbour=map.get(action);
                        neighbour.setAction(action);
                        neighbour.setCameFrom(state);
                        discovered.add(neighbour);
                        queue.add(neighbour);
                    }
                }

            }
        }
        return null;
    }

    @Override
    public void init() {
        super.init();
        // Bounded queue. add throws IllegalStateException once the capacity is reached.
        queue=new ArrayBlockingQueue<State<T>>(21474836);
        discovered=new HashSet<>();
        close=new HashSet<>();

    }
}
