/*
 * Posted to the handler after a raw-HTML load; it shows the fetched page's title in the activity's
 * titleText.
 */
package unnamed;

final class SetTitleRunnable implements Runnable {

    private HtmlLoadRunnable loader;

    SetTitleRunnable(HtmlLoadRunnable loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.activity.titleText.setText(loader.activity.showPage.title);
    }
}
