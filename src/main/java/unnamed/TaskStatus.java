/*
 * Task lifecycle: PENDING until execute, then RUNNING, then FINISHED after onPostExecute has run.
 */
package unnamed;

public enum TaskStatus {
	PENDING, RUNNING, FINISHED;

	private TaskStatus() {}
}
