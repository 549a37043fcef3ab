/*
 * Declares an empty public class with no fields or methods.
 */
package co.solvaza.firestick;

public class DataBindingInfo {
}
