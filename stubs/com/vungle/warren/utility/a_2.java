package com.vungle.warren.utility;

/**
 * Stand-in for the ad service's utility type whose nested f_2 app/ads/mvp/AdView names (the
 * service itself is not rebuilt).
 */
public class a_2 {
    public interface f_2 {
    }
}
