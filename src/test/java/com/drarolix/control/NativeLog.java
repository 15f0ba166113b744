/*
 * Reads the shared native-lib log, matching calls by their first word, so "onPowerEvent
 * lowpower=0" counts as an onPowerEvent call.
 */
package com.drarolix.control;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** The native stand-in's calls as it logs them ("name arg=value ..."). */
public final class NativeLog {

	/** The calls of the given names, in order. */
	public static List<String> of(String... names) {
		List<String> calls = new ArrayList<>();
		// Compares the whole first word, so names that share a prefix are never mixed up.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native-lib"))
			if (Arrays.asList(names).contains(item.msg.split(" ")[0]))
				calls.add(item.msg);
		return calls;
	}

	/** Waits up to two seconds for a call made on another thread (GL or startup thread). */
	public static boolean await(String call) throws InterruptedException {
		// Polls every 10 ms, up to 200 times. It checks once more after the loop, so a call that
		// arrives on the last sleep still counts.
		for (int i = 0; i < 200 && !of(call.split(" ")[0]).contains(call); i++)
			Thread.sleep(10);
		return of(call.split(" ")[0]).contains(call);
	}
}
