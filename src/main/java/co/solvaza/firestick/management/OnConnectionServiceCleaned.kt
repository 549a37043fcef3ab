/*
 * Declares an empty class with no members or constructor parameters.
 */
package co.solvaza.firestick.management

class OnConnectionServiceCleaned
