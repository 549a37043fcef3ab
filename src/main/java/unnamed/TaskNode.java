/*
 * Dependency-graph node around a ModuleDefinition with edges kept in both directions; the sets
 * compare nodes by identity because equals is not overridden here.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class TaskNode {
    public final ModuleDefinition<?> future;

    public TaskNode(ModuleDefinition<?> future) {
        this.future = future;
    }

    public final Set<TaskNode> dependents = new HashSet<>();
    public final Set<TaskNode> dependencies = new HashSet<>();

    public boolean isLeaf() {
        return dependencies.isEmpty();
    }
}
