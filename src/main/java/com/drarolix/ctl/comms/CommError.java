/*
 * The code, not ordinal(), is the number handed out, so reordering or adding constants never
 * shifts an existing kind's value; BadURL's 1 is the one value outside the Connection set.
 */
package com.drarolix.ctl.comms;

/**
 * Error kinds of an AWURLConnectionThread request. The code is what getError hands to the native
 * game; the values follow the ones Connection.getError returns for the same kinds of failure
 * (0 none, 5 server error, 7 no connection, 8 network error, 15 DNS).
 */
public enum CommError
{
	None(0),
	BadURL(1),
	InternalServerError(5),
	ServiceUnavailable(7),
	FailedRequest(8),
	FailedDNS(15);

	public final int code;

	CommError(int code)
	{
		this.code = code;
	}
}
