package unnamed;

final class SetTitleRunnable implements Runnable {

    private HtmlLoadRunnable loader;

    SetTitleRunnable(HtmlLoadRunnable htmlloadrunnable) {
        loader = htmlloadrunnable;
    }

    @Override
    public final void run() {
        loader.activity.titleText.setText(loader.activity.showPage.title);
    }
}
