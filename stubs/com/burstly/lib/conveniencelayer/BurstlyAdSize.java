package com.burstly.lib.conveniencelayer;

/** Stand-in for the ad service's banner sizes. */
public enum BurstlyAdSize {
	BANNER
}
