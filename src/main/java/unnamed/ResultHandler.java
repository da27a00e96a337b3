/*
 * Runs task callbacks on the handler's thread, chosen by the message's what code. Code 1 passes
 * the result to onPostExecute, or null if the future was cancelled. Code 2 calls onProgressUpdate
 * and code 3 calls onCancelled; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class ResultHandler extends Handler {
		ResultHandler() { }
		
		@Override
		public final void handleMessage(Message message) {
			TaskResult result = (TaskResult)message.obj;
			switch(message.what) {
				default:
					break;
				case 1:
					result.owner.onPostExecute(result.owner.future.isCancelled() ? null : result.args[0]);
					// The task becomes FINISHED only after onPostExecute returns.
					result.owner.status = TaskStatus.FINISHED;
					break;
				case 2:
					result.owner.onProgressUpdate();
					break;
				case 3:
					result.owner.onCancelled();
					break;
			}
		}
	}
