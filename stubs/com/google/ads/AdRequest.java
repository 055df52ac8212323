// Stand-in for the ad service's AdRequest: a generic request that carries nothing.
package com.google.ads;

/**
 * Empty here, unlike the SDK's AdRequest, which carries targeting settings such as keywords.
 */
public class AdRequest {
}
