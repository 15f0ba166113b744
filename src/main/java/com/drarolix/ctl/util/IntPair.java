/*
 * A mutable pair with public fields and no equals, so two pairs compare by identity.
 */
package com.drarolix.ctl.util;

/**
 * Two ints, e.g. a width (first) and a height (second).
 */
public final class IntPair
{
	public int first;
	public int second;

	public IntPair( int first, int second ) {
		this.first = first;
		this.second = second;
	}
}
