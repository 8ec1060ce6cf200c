/*
 * Shares one SLF4J logger and logs a startup message from init.
 */
package de.privilia.bactromod

import org.slf4j.Logger
import org.slf4j.LoggerFactory

val LOGGER: Logger = LoggerFactory.getLogger("BactroMod")
fun init() {
    LOGGER.info("Initializing BactroMod...")
}
