/*
 * Settings object that Gson fills from JSON and writes back, and that ConfigScreen edits by
 * reflection. Only public fields carrying BooleanOption or IntegerOption get a button, and each
 * field initializer is the default used when the file is first created.
 */
package de.privilia.bactromod.config;

import de.privilia.bactromod.config.optiontypes.BooleanOption;
import de.privilia.bactromod.config.optiontypes.IntegerOption;

public class ConfigData {
    /**
     * On screen this steps by 10 and wraps from 50 to -50.
     */
    @IntegerOption(min = -50, max = 50)
    public int shieldOffset = 0;
    @BooleanOption
    public boolean fixShieldRiptideTrident = false;
    @BooleanOption
    public boolean lavaFog = true;
    @BooleanOption
    public boolean powderSnowFog = true;
    @BooleanOption
    public boolean blindnessFog = true;
    @BooleanOption
    public boolean darknessFog = true;
    @BooleanOption
    public boolean waterFog = true;
    @BooleanOption
    public boolean atmosphericFog = true;
    @BooleanOption
    public boolean portalOverlay = true;
    @BooleanOption
    public boolean underwaterOverlay = true;
    @BooleanOption
    public boolean inWallOverlay = true;
    @BooleanOption
    public boolean nightVision = true;
}
