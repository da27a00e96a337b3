package unnamed;

final class ShowPageRunnable
    implements Runnable
{

    private PersonDetailLoader loader;
    private ApiStatus status;

    ShowPageRunnable(PersonDetailLoader loader, ApiStatus status)
    {
        this.loader = loader;
        this.status = status;
    }

    public final void run()
    {
        loader.activity.showOptionsDialog(loader.activity, status);
    }
}
