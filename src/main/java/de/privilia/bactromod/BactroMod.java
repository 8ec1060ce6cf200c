/*
 * Holds the mod's shared logger and an init method whose only effect is a startup log line.
 */
package de.privilia.bactromod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BactroMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("BactroMod");

    public static void init() {
        LOGGER.info("Initializing BactroMod...");
    }
}
