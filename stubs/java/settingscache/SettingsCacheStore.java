// Stand-in for the consent SDK's settings cache store.
package settingscache;

public class SettingsCacheStore {
}
