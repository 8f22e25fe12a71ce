/*
 * Address constants for web pages; the web tab loads DRINK_EXAMINE by default.
 */
package configs

object H5 {
    const val DRINK_EXAMINE = "https://h5.example/drink/examine"
}
