// Stand-in for the AppLovin MAX SDK (no ad network is reachable here): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
