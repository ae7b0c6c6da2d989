// Stand-in for the Firebase setConfigSettingsAsync task body (obfuscated name).
package hb;

public class a_2 {
    public a_2(e_2 remoteConfig, j_2 settings) {
    }
}
