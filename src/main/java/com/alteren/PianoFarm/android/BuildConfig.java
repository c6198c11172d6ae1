package com.alteren.PianoFarm.android;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
