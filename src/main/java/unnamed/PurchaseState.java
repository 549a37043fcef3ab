/*
 * Lists three purchase states: purchased, subscribed and cancelled.
 */
package unnamed;

public enum PurchaseState {
    Purchased,
    Subscribed,
    Cancelled
}
