// Stand-in for the AppLovin SDK (no ad network is reachable here): the configuration handed to the init listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
