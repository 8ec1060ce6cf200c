/*
 * Reports true only when the os.name system property exactly equals "Windows 11".
 */
package de.privilia.bactromod.utils

object SystemInfo {
    fun isWindows11(): Boolean {
        return System.getProperty("os.name") == "Windows 11"
    }
}
