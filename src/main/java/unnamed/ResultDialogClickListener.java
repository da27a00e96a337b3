package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.main;

final class ResultDialogClickListener implements DialogInterface.OnClickListener
{
	private ShowResultRunnable owner;

	ResultDialogClickListener(ShowResultRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (owner.result.status.success)
		{
			switch (owner.owner.action.uiControl)
			{
			case 6:
				owner.owner.activity.setResult(2);
				owner.owner.activity.finish();
				break;

			case 1:
				owner.owner.activity.finish();
				break;

			case 7:
			    Intent go2Home = new Intent(owner.owner.activity, (main.class));
			    go2Home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    go2Home.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			    owner.owner.activity.startActivity(go2Home);
			    break;

			case 8:
	            Intent intent2 = new Intent(owner.owner.activity, (main.class));
	            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	            intent2.putExtra("RELOAD", true);
	            owner.owner.activity.startActivity(intent2);
			    break;

			default:
				break;
			}
		}
	}
}
