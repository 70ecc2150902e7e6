/*
 * Wraps one AppConfig in a final field that only the constructor sets.
 */
package config;

import app.search.AppConfig;

/**
 * The app's configuration as the data module hands it on.
 */
public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig config) {
        this.config = config;
    }
}
