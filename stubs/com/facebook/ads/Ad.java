// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK, not available here): an ad
// request the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
