// Stand-in for Facebook Audience Network (an outside ad service, not rebuilt here): the stand-in
// ads never fail, so no error is ever made.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's.
 */
public class AdError {
}
