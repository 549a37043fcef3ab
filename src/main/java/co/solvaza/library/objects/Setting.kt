/*
 * An immutable value pairing an integer icon with a name.
 */
package co.solvaza.library.objects

data class Setting(val icon: Int, val name: String)
