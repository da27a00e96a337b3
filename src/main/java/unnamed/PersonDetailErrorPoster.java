/*
 * Posted when the page load returns an unsuccessful status, it passes that status to the
 * activity's showOptionsDialog.
 */
package unnamed;

final class PersonDetailErrorPoster
    implements Runnable
{

    private PersonDetailLoader loader;
    private ApiStatus status;

    PersonDetailErrorPoster(PersonDetailLoader loader, ApiStatus status)
    {
        this.loader = loader;
        this.status = status;
    }

    public final void run()
    {
        loader.activity.showOptionsDialog(loader.activity, status);
    }
}
