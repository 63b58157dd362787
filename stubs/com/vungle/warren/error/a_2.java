package com.vungle.warren.error;

/**
 * Stand-in for the ad service's error type, named by app/ads/mvp/AdPresenter (the service itself
 * is not rebuilt).
 */
public class a_2 {
}
