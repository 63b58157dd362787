package ads;

/**
 * Stand-in for the ad service's app entry (more-apps and exit lists): one app that the service
 * promotes.
 */
public class AppItem {
    private final String appId, appName, iconUrl, packageName;

    public AppItem(String appId, String appName, String iconUrl, String packageName) {
        this.appId = appId;
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
