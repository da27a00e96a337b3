/*
 * Handles payment results sent to the PaylistActivity: for what 1 it parses the status out of the
 * result string, checks the signature against the stored pay task, then either finishes the
 * activity with a result or shows an alert. Other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.valvavex.jiaju.client1582500.PaylistActivity;
import com.valvavex.jiaju.client1582500.R;

public final class PayResultHandler extends Handler {
	
	private PaylistActivity activity;
	
	public PayResultHandler( PaylistActivity activity ) {
		super( );
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage( Message msg ) {
		try {
			String result = ( String ) msg.obj;
			switch ( msg.what ) {
			case 1: {
				activity.dismissProgressDialog( );
				try {
					int start = result.indexOf( "resultStatus=" );
					// Takes the text between "resultStatus=" and ";memo=", braces included; e.g.
					// "resultStatus={X};memo=" gives "{X}". A missing ";memo=" makes substring
					// throw, and the catch shows the raw result.
					String status = result.substring( start + "resultStatus=".length( ), result.indexOf( ";memo=" ) );
					PayResultChecker checkSign = new PayResultChecker( result );
					// 验证签名
					int ret = checkSign.checkSign( PaylistActivity.getPayTask( activity ).param3 );
					// A check result of 1 is treated as a signature failure and stops processing.
					if ( ret == 1 ) {
						AppHelper.showAlert( activity, activity.getString( R.string.prompt ), activity.getResources( ).getString( R.string.check_sign_failed ), android.R.drawable.ic_dialog_alert );
					}
					else {
						if ( status.equals( "{9000}" ) ) {
							// Uses the item's uiControl as the activity result code.
							activity.setResult( activity.actionItem.uiControl );
							activity.finish( );
						}
						else {// 提示服务端返回的支付错误代码
							// Strips the braces and looks up a string named alpay_error_ plus the
							// status; with no match getIdentifier returns 0, getString throws, and
							// the catch shows the raw result.
							int id = activity.getResources( ).getIdentifier( "alpay_error_" + status.substring( 1, status.length( ) - 1 ), "string", activity.getPackageName( ) );
							String errortips = activity.getString( id );
							String err = activity.getString( R.string.prompt );
							AppHelper.showAlert( activity, err, errortips, R.drawable.infoicon );
						}
					}
				}
				catch ( Exception e ) {
					e.printStackTrace( );
					AppHelper.showAlert( activity, activity.getString( R.string.prompt ), result, R.drawable.infoicon );
				}
				break;
			}
			default:
				break;
			}
			super.handleMessage( msg );
		}
		catch ( Exception e ) {
			e.printStackTrace( );
		}
	}
}
