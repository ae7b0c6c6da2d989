// Stand-in for an ad-SDK internal config source (R8-merged code in app.lock.AdHelper); holds no value.
package config;

public class ConfigSource {
    public static final ConfigSource instance = new ConfigSource();

    public ConfigSource current() {
        return this;
    }

    public Object value() {
        return null;
    }
}
