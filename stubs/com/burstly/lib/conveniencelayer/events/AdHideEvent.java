package com.burstly.lib.conveniencelayer.events;

/** Stand-in for an ad service event. */
public class AdHideEvent {
}
