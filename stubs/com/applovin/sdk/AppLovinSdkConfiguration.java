/* Stand-in for the AppLovin MAX ad service (not rebuilt): only the members the code calls. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
