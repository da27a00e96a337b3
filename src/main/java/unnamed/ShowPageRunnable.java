package unnamed;

final class ShowPageRunnable
    implements Runnable
{

    private PersonDetailLoader loader;
    private ApiStatus page;

    ShowPageRunnable(PersonDetailLoader loader1, ApiStatus status)
    {
        loader = loader1;
        page = status;
    }

    public final void run()
    {
        loader.activity.showOptionsDialog(loader.activity, page);
    }
}
