// Stand-in for Facebook Audience Network (no ad network is reachable here): anything that loads an ad.
package com.facebook.ads;

public interface Ad {
}
