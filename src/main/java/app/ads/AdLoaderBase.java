/*
 * Abstract e_2 subclass with type argument a_2; used as InterstitialAdLoadTask's callback type.
 */
package app.ads;

import L4.a_2;

import y4.e_2;

public abstract class AdLoaderBase extends e_2<a_2> {
}
