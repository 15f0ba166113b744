/*
 * Performs one HTTP request on a worker thread and keeps the reply body in memory or streams it
 * into a file. Callers call createRequest to parse the URL and open the connection, may then call
 * addRequestProperty for extra headers, and call sendRequest to start the thread. run sends the
 * body, reads the reply and records an error code and message in fields that getReplyData,
 * getError and getErrorString read once the thread is done. writesToFile picks between the two
 * reply sinks each time it is consulted.
 */
package com.drarolix.ctl.comms;

import android.os.Looper;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.AWTools;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

/**
 * Runs an HTTP request on its own thread and keeps the reply in memory or writes it to a file.
 *
 */
@Keep
public class AWURLConnectionThread extends Thread
{
	/**
	 * Set by createRequest and cast to HttpURLConnection at every use, so addRequestProperty and
	 * run must only be called after createRequest has returned true.
	 */
	URLConnection						m_conn;
	/**
	 * When non-null, run sends it as a fixed-length request body; when null no body is written.
	 */
	private byte[]						m_bodyData;
	/**
	 * A non-null, non-empty name sends the reply to this file instead of memory; see writesToFile.
	 */
	String								m_fileName;
	/**
	 * Created only by run, and only in memory mode; while it is null getReplyData returns an empty
	 * array.
	 */
	private ByteArrayOutputStream		m_replyData;
	private FileOutputStream			m_fileOutputStream;
	
	String								m_errorString	= null;
	/**
	 * Stays None until createRequest or run records a failure, and sendRequest refuses to start
	 * once it is anything else.
	 */
	CommError							m_errorCode		= CommError.None;
	URL									m_url;
	
	
	@Keep
	public AWURLConnectionThread()
	{
	}
	
	
	@Keep
	public boolean addRequestProperty(String name, String value)
	{
		// Sets the header on the connection opened by createRequest; it only takes effect if
		// called before run connects.
		HttpURLConnection connection = (HttpURLConnection) m_conn;
		connection.setRequestProperty(name, value);
		return true;
	}


	@Keep
	public boolean createRequest(String url, String method, byte[] bodyData, String fileName,
			String agent)
	{
		// Open Url connection
		try
		{
			m_url = new URL(url);
		}
		catch (MalformedURLException e1)
		{
			AWTools.trace(9, "COMMERROR_BADURL " + url);
			m_errorCode = CommError.BadURL;
			return false;
		}

		// Open the connection
		try
		{
			// openConnection does not connect yet, so the method and headers can still be changed
			// until run calls connect.
			m_conn = m_url.openConnection();
			HttpURLConnection connection = (HttpURLConnection) m_conn;
			if (method != null)
			{
				// An unknown method makes setRequestMethod throw ProtocolException, an
				// IOException, which ends up in the catch below as FailedRequest.
				connection.setRequestMethod(method);
			}
			if (agent != null)
			{
				AWTools.trace(1, "Setting user agent to '" + agent + "'");
				connection.setRequestProperty("User-Agent", agent);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			AWTools.trace(9, "COMMERROR_FAILEDSEND");
			m_errorCode = CommError.FailedRequest;
			return false;
		}

		// Stored only when the connection was opened, for run to read later.
		m_bodyData = bodyData;
		m_fileName = fileName;

		return true;
	}

	
	@Keep
	public int getError()
	{
		return m_errorCode.code;
	}
	
	
	@Keep
	public String getErrorString()
	{
		return m_errorString;
	}
	
	
	
	@Keep
	public byte[] getReplyData()
	{
		// In file mode the reply is on disk, so null is returned whatever was read.
		if (!writesToFile())
		{
			try
			{
				byte[] arrayData;
				if (m_replyData != null)
				{
					arrayData = m_replyData.toByteArray();
				}
				else
				{
					arrayData = new byte[0];
				}
				AWTools.trace(1, "AWURLConnectionThread.getReplyData: returning " + arrayData.length + " bytes");
				return arrayData;
			}
			catch (Exception e)
			{
				AWTools.trace(8, "getReplyData failed");
				e.printStackTrace();
				return null;
			}
		}
		else
		{
			return null;
		}
	}
	
	
	
	@Override
	@Keep
	public void run()
	{
		// Run on a new thread
		CommError errorCode_FAILEDTOOPENSOCKET = CommError.ServiceUnavailable;
		CommError errorCode_FAILEDDNS = CommError.FailedDNS;
		CommError errorCode_FAILEDWRITE = CommError.FailedRequest;
		CommError errorCode_FAILEDREAD = CommError.FailedRequest;
		CommError errorCode_FAILEDOPENSTREAMS = CommError.InternalServerError;
		
		// A thread started through sendRequest has no Looper, so this only stops run being called
		// directly on the main thread.
		if (Looper.myLooper() == Looper.getMainLooper())
        {
			AWTools.trace(9, "AWURLConnectionThread.run: COMMERROR Running on Main Thread");
			m_errorCode = errorCode_FAILEDREAD;
			return;
        }

		Thread.currentThread().setName("AWURLConnectionThread");

		try
		{
			HttpURLConnection connection = (HttpURLConnection) m_conn;
			
			if(m_bodyData != null) {
				connection.setDoOutput(true);
				// Sends a Content-Length equal to the body size without buffering; a 512-byte body
				// is sent with Content-Length 512.
				connection.setFixedLengthStreamingMode(m_bodyData.length);				
				OutputStream output = connection.getOutputStream();
				output.write(m_bodyData);
				output.flush();
			}
			
			if (writesToFile())
			{
				// The file is created or truncated before connecting, so an error reply still
				// leaves an emptied file behind.
				m_fileOutputStream = new FileOutputStream(m_fileName);
			}
			else
			{
				m_replyData = new ByteArrayOutputStream();
			}

			connection.connect();
			int responseCode = connection.getResponseCode();
			// Only 200 counts as success; a 204, for example, goes to the error branch and falls
			// to the default FailedRequest with "Error code 204".
			if (responseCode == 200)
			{
				try
				{
					try (InputStream inputStream = new BufferedInputStream(m_conn.getInputStream())) {
						final byte[] readBuffer = new byte[1024];
						int numBytesRead = 0;
						do
						{
							// read returns at least one byte or -1 at end of stream, so the loop
							// ends only on -1 or an exception.
							numBytesRead = inputStream.read(readBuffer);
							if (numBytesRead < 0) { break; }
							
							if (writesToFile())
							{
								// Write to the file
								m_fileOutputStream.write(readBuffer, 0, numBytesRead);
							}
							else
							{
								// Write to replyData
								m_replyData.write(readBuffer, 0, numBytesRead);
							}
						}
						while (true);
					}
				}
				finally
				{
					// Inside finally so the connection is released and the file closed even when
					// reading throws.
					connection.disconnect();
					
					if (writesToFile())
					{
						m_fileOutputStream.close();
					}
				}
			}
			else 
			{
				AWTools.trace(9, "COMMERROR_FAILEDSEND responseCode: "+responseCode);
				connection.disconnect();
				if (writesToFile())
				{
					m_fileOutputStream.close();
				}
				// For example, 404 gives "Error code 404: Not Found" with InternalServerError,
				// while an unlisted code gets no suffix.
				m_errorString = "Error code "+responseCode;
				switch(responseCode) {
				case HttpURLConnection.HTTP_NOT_FOUND:
					m_errorString += ": Not Found";
					m_errorCode = errorCode_FAILEDOPENSTREAMS;
					break;
				case HttpURLConnection.HTTP_BAD_REQUEST:
					m_errorString += ": Bad Request";
					m_errorCode = errorCode_FAILEDOPENSTREAMS;
					break;
				case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
					m_errorString += ": Request Timeout";
					m_errorCode = errorCode_FAILEDTOOPENSOCKET;
					break;
				case HttpURLConnection.HTTP_BAD_GATEWAY:
					m_errorString += ": Bad Gateway";
					m_errorCode = errorCode_FAILEDTOOPENSOCKET;
					break;
				case HttpURLConnection.HTTP_UNAVAILABLE:
					m_errorString += ": Service Unavailable";
					m_errorCode = errorCode_FAILEDTOOPENSOCKET;
					break;
				case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
					m_errorString += ": Gateway Timeout";
					m_errorCode = errorCode_FAILEDTOOPENSOCKET;
					break;
				case HttpURLConnection.HTTP_INTERNAL_ERROR:
					m_errorString += ": Internal Server Error";
					m_errorCode = errorCode_FAILEDOPENSTREAMS;
					break;
				default:
					m_errorCode = errorCode_FAILEDWRITE;
					break;
				}
			}
		}
		catch (SocketException e)
		{
			AWTools.trace(9, "AWURLConnectionThread.run: COMMERROR_FAILEDTOOPENSOCKET");
			m_errorCode = errorCode_FAILEDTOOPENSOCKET;
			m_errorString = e.getMessage();
			e.printStackTrace();
			return;
		}
		catch (UnknownHostException e)
		{
			AWTools.trace(9, "AWURLConnectionThread.run: FailedDNS");
			m_errorCode = errorCode_FAILEDDNS;
			m_errorString = e.getMessage();
			e.printStackTrace();
			return;
		}
		catch (IOException e)
		{
			AWTools.trace(9, "AWURLConnectionThread.run: COMMERROR_FAILEDREAD");
			m_errorCode = errorCode_FAILEDREAD;
			m_errorString = e.getMessage();
			e.printStackTrace();
			return;
		}
		catch (Exception e)
		{
			AWTools.trace(9, "AWURLConnectionThread.run: COMMERROR_FAILEDREAD");
			m_errorCode = errorCode_FAILEDREAD;
			m_errorString = e.getMessage();
			e.printStackTrace();
			return;
		}
		finally
		{
			// An error before the reply is read still releases the connection and the file.
			((HttpURLConnection) m_conn).disconnect();
			if (m_fileOutputStream != null)
			{
				try { m_fileOutputStream.close(); } catch (IOException e) { }
			}
		}
	}
	
	
	@Keep
	public boolean sendRequest()
	{
		// A failed createRequest leaves the error code set, so no thread is started.
		if (m_errorCode != CommError.None)
		{
			return false;
		}
		
		try
		{
			// Starting an already started thread throws IllegalThreadStateException, which is
			// caught below, so a second send returns false with its message stored.
			start();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			m_errorString = e.getMessage();
			return false;
		}
	}


	public boolean writesToFile()
	{
		// A null or empty name means the reply is kept in memory.
		if (m_fileName == null) { return false; }
		return !m_fileName.equals("");
	}
	
	

}
