package unnamed;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

  NoOpDialogClickListener(ContentShowWebChromeClient contentshowwebchromeclient) {
  }

  public final void onClick(DialogInterface dialoginterface, int i) {
  }

}
