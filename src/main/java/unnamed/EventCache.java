/*
 * Stores analytics events in app-private files and gathers older ones for upload. saveEvent
 * appends each event as one line to a per-session file named after the session start time.
 * loadSendEvents returns the existing send file, or builds one by merging and deleting older
 * session files. clearSendEvents deletes the send file. The public methods are synchronized on the
 * class, so appending, merging and clearing never interleave, and all of them need
 * SessionState.context set first.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventCache {
	/**
	 * Holds the last session start event built by buildSessionStartEvent.
	 */
	static JSONArray sessionEvents;

	public synchronized static JSONArray loadSendEvents() {
		File file = SessionState.context.getFileStreamPath("CNZZSendEvents");
		JSONArray send = null;
		// With no send file, older session files are merged into a new one; null comes back if
		// none exist.
		if (!file.exists()) {
			send = loadEventFiles("CNZZSendEvents", "CNZZEvents");
		} else {
			FileInputStream in = null;
			try {
				in = SessionState.context
						.openFileInput("CNZZSendEvents");
				byte[] input = new byte[in.available()];
				in.read(input);
				// Contents that are not a valid JSON array cause the file to be deleted, and null
				// is returned.
				try {
					send = new JSONArray(new String(input));
					
				} catch (JSONException e) {
					Log.d("CNZZ", "exception " + e.toString());
					file.delete();
				}
			} catch (IOException e) {
				Log.d("CNZZ", "Fail to read " + "CNZZSendEvents" + ".");
			} finally {
				try {
					in.close();
				} catch (Exception ignore) {
				}
			}

		}
		return send;
	}

	/**
	 * Merges the files named with eventPrefix, in sorted name order, into one array of per-line
	 * arrays, writes it to filename and returns it. Returns null if nothing was gathered or a name
	 * is malformed.
	 */
	private static JSONArray loadEventFiles(String filename, String eventPrefix) {
		String[] eventFiles = SessionState.context.getFilesDir().list(
				new PrefixFilenameFilter2(eventPrefix));
		if (eventFiles == null || eventFiles.length == 0) {
			return null;
		}

		Arrays.sort(eventFiles);

		JSONArray result = new JSONArray();
		String file;
		String[] fileSplit;
		Long sessionID;

		long bytesRead = 0;
		BufferedReader reader;
		FileInputStream inputFile;
		JSONArray lineEvents;

		for (int i = 0; i < eventFiles.length; i++) {
			file = eventFiles[i];
			fileSplit = file.split("_");
			// A name must split on the underscore into exactly two parts, such as prefix_123.
			// Otherwise that file is deleted and the whole merge returns null.
			if (fileSplit.length != 2) {
				Log.d("CNZZ", "Read cache file error!");
				SessionState.context.deleteFile(eventFiles[i]);
				return null;
			}
			sessionID = Long.parseLong(fileSplit[1]);
			// the file of the running session is still being written
			if (sessionID == SessionState.sessionStartTime)
				break;
			inputFile = null;
			try {
				long fileSize = SessionState.context.getFileStreamPath(file).length();
				// The 560 KB limit (573,440 bytes) is applied twice. A single larger file is
				// deleted unread. Once the running total would pass the limit, the loop stops and
				// leaves that file and the rest for a later call.
				if (fileSize > 560 * 1024) {
					SessionState.context.deleteFile(file);
					continue;
				}
				bytesRead += fileSize;
				if (bytesRead > 560 * 1024)
					break;
				inputFile = SessionState.context.openFileInput(file);
				int j = 0;
				reader = new BufferedReader(new InputStreamReader(inputFile));
				String line;
				
				// Each line is expected to be one JSON array written by saveEvent; lines that fail
				// to parse are skipped.
				while ((line = reader.readLine()) != null) {
					j++;
					try {
						lineEvents = new JSONArray(line);
					} catch (JSONException e) {
						lineEvents = null;
					}
					if (lineEvents != null)
						result.put(lineEvents);
					if (j % 10 == 0)
						System.gc();
				}

			} catch (Exception e) {
				Log.d("CNZZ", "Fail to read " + file + ".");
			} finally {
				try {
					inputFile.close();
					System.gc();
				} catch (Exception ignore) {
				}
			}
			// A file is deleted once visited, even if reading failed partway, so its events
			// survive only in the merged result.
			if (SessionState.context.getFileStreamPath(file).exists()) {
				SessionState.context.deleteFile(file);
				
				
			}
		}
		if (result.length() <= 0) {
			return null;
		}

		// A failed write is only logged, and the merged array is still returned.
		FileOutputStream output = null;
		try {
			output = SessionState.context
					.openFileOutput(filename, Context.MODE_PRIVATE);
			output.write(result.toString().getBytes());
			output.flush();
		} catch (IOException e) {
			Log.d("CNZZ", "Write " + filename + " error!");
		} finally {
			try {
				output.close();
				System.gc();
			} catch (Exception ignore) {

			}
		}

		return result;
	}

	/**
	 * Appends one event line to the running session's file. When that file is new, the session
	 * start event goes first. Null input writes nothing.
	 */
	public synchronized static void saveEvent(String eventString) {
		if (eventString == null)
			return;
		String[] files = SessionState.context.getFilesDir().list(
				new PrefixFilenameFilter("CNZZEvents"));
		
		if (files != null && files.length != 0) {
			Arrays.sort(files);
			// At 100 or more event files, only the first by name is deleted, trimming one file per
			// call.
			if (files.length >= 100) {
				SessionState.context.deleteFile(files[0]);
			}
		}

		String fileWriting = "CNZZEvents_" + SessionState.sessionStartTime;

		if (!SessionState.context.getFileStreamPath(fileWriting).exists()) {
			// a new session file starts with the session start event
			String sessionStartEvent = buildSessionStartEvent();
			eventString = sessionStartEvent + "\n" + eventString;
			
		}

		FileOutputStream output = null;
		try {
			output = SessionState.context
					.openFileOutput(fileWriting, Context.MODE_APPEND);
			output.write(eventString.getBytes());
			output.write('\n');
		} catch (IOException e) {
			Log.d("CNZZ", "Can't write file!");
		} finally {
			try {
				if (output != null)
					output.close();
			} catch (IOException ignore) {
			}
		}
	}

	public synchronized static void clearSendEvents() {
		File f = SessionState.context.getFileStreamPath("CNZZSendEvents");
		if (f.exists())
			SessionState.context.deleteFile("CNZZSendEvents");
	}

	/**
	 * Builds [code, "SessionStartEvent", start time, {Loc, Net}] and caches it in sessionEvents. A
	 * JSON error keeps whichever keys were already added.
	 */
	private static String buildSessionStartEvent() {
		JSONArray event = new JSONArray();
		event.put(EventType.SESSION_START.getCode());
		event.put("SessionStartEvent");
		event.put(SessionState.sessionStartTime);
		JSONObject locinfo = new JSONObject();
		try {
			locinfo.put("Loc", AnalyticsDeviceInfo.locationInfo());
			locinfo.put("Net", AnalyticsDeviceInfo.networkInfo(SessionState.context));
		} catch (JSONException e) {
			
		}
		event.put(locinfo);
		sessionEvents = event;
		return event.toString();
	}
}
