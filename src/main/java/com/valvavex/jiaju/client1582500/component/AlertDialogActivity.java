/*
 * Shows the result of an action request as a modal dialog. onCreate reads ReturnCode, Status and
 * UIControl from the intent extras and shows them in the dialog. The close button's listener reads
 * status and uiControl back through the two static accessors.
 */
package com.valvavex.jiaju.client1582500.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.valvavex.jiaju.client1582500.R;

import unnamed.AlertDialogClickListener;

// 动作请求的结果对话框：显示 ReturnCode，按钮由 AlertDialogClickListener 按 Status / UIControl 处理
public class AlertDialogActivity extends Activity {

	private String message;
	private boolean status;
	private int uiControl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// Without extras, the message is null, status is false and uiControl is 0.
		if (extras != null) {
			message = extras.getString("ReturnCode");
			status = extras.getBoolean("Status");
			uiControl = extras.getInt("UIControl");
		}
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setCancelable(false).setNegativeButton(R.string.close, new AlertDialogClickListener(this)).show();
	}

	public static boolean returnsResult(AlertDialogActivity activity) {
		return activity.status;
	}

	public static int getResultCode(AlertDialogActivity activity) {
		return activity.uiControl;
	}
}
