package com.soltevel.physics;

public class Options {
	// True once the premium version is bought or activated
	public static boolean mIsPremium = false;
}
