/*
 * Prioritized base that fixes the priority at 9 for subclasses that keep this override.
 */
package unnamed;

public abstract class TierBase extends PrioritizedBase {
  @Override
  public int getPriority() {
    return 9;
  }
}
