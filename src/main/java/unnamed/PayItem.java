/*
 * A payment option: its display label and the type code that drives its logo and click action.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.PaylistActivity;

//支付类型
public final class PayItem {
	String label;
	int type;
	
	public PayItem(PaylistActivity paylistActivity, String s, int i) {
		label = s;
		type = i;
	}
}
